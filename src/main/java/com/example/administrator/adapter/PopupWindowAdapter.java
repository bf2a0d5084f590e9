/*
 * Shows one item_popupwindow row per entry of the caller's list, labelled with getAllName. A tap
 * on the label reports the entry's list index through OnItemClick.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.farm.R;
import com.example.administrator.model.PersonalGoodsBean;

import java.util.List;

/**
 * The lands to switch to, by name; a tap reports the land's index.
 */
public class PopupWindowAdapter extends RecyclerView.Adapter<PopupWindowAdapter.PopupViewHolder> {
    private Context context;
    private List<PersonalGoodsBean.ResultBean> data;
    private OnItemClick onItemClick;

    public PopupWindowAdapter(Context context, List<PersonalGoodsBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public PopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popupwindow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopupViewHolder holder, final int position) {
        // Only the text view takes the click, not the whole row.
        holder.tvLand.setText(data.get(position).getAllName());
        holder.tvLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, so the caller must notify after
                // changing the list for taps to report current indexes.
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the caller's list directly, so an empty list shows no rows.
        return data.size();
    }

    static class PopupViewHolder extends RecyclerView.ViewHolder {
        TextView tvLand;

        PopupViewHolder(View itemView) {
            super(itemView);
            tvLand = itemView.findViewById(R.id.tv_land);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
