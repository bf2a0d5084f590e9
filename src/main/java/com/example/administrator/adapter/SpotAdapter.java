/*
 * Shows one item_spot view per entry of the caller's list and reports a tap on it by list index.
 * Only the entry's isVideoSelect flag reaches the view, as its selected state.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.farm.R;
import com.example.administrator.model.PersonalGoodsBean;

import java.util.List;

/**
 * One spot per land, the land whose video is selected marked; a tap reports the land's index.
 */
public class SpotAdapter extends RecyclerView.Adapter<SpotAdapter.SpotViewHolder> {
    private Context context;
    private List<PersonalGoodsBean.ResultBean> data;
    private OnItemClick onItemClick;

    public SpotAdapter(Context context, List<PersonalGoodsBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpotViewHolder holder, final int position) {
        // Setting it on every bind keeps a recycled view from carrying over an earlier entry's
        // selection. The layout's state drawables decide how selection looks.
        holder.itemView.setSelected(data.get(position).isVideoSelect());
        // The whole item is the spot, so the listener goes on itemView.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index captured at bind time, which stays current only if the caller
                // notifies after changing the list.
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds no child views: the spot is the item view itself.
     */
    static class SpotViewHolder extends RecyclerView.ViewHolder {
        SpotViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
