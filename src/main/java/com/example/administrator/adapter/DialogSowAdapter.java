/*
 * Lists the user's lands in a dialog, one row per entry in the list passed in, each row showing
 * the land's name and a sow button. Tapping a row's button passes that entry's good id to the
 * OnItemClick callback given to the constructor, so the caller decides what sowing does. The
 * adapter keeps the list reference it was given and reads it on every bind and count.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.farm.R;
import com.example.administrator.model.MyLandsBean;

import java.util.List;

public class DialogSowAdapter  extends RecyclerView.Adapter<DialogSowAdapter.DialogSowViewHolder>{
    private Context context;
    private List<MyLandsBean.ResultBean> data;
    private OnItemClick onItemClick;
    public DialogSowAdapter(Context context, List<MyLandsBean.ResultBean> data,OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick=onItemClick;
    }

    /**
     * Callback that receives the good id of the row whose sow button was tapped.
     */
    public interface  OnItemClick{
        void itemSow(String id);
    }
    @NonNull
    @Override
    public DialogSowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the inflater applies no layout params from the item XML, so the next
        // lines set full width and content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_sow, null, true);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new DialogSowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogSowViewHolder holder, int position) {
        holder.tvLandName.setText(data.get(position).getLandName());
        holder.tvSow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position passed to this bind call, so the id sent is
                // that of the entry that held this position when the row was bound.
                onItemClick.itemSow(data.get(position).getCGoodId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count always equals the list size, so an empty list shows an empty dialog.
        return data.size();
    }

    static class DialogSowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_land_name)
        TextView tvLandName;
        @BindView(R.id.tv_sow)
        TextView tvSow;
        public DialogSowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
