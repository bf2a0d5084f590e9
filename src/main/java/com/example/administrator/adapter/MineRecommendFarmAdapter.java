package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.util.GlideCircleTransform;
import com.example.administrator.util.GlideRoundTransform;

import java.util.List;

/**
 * The farms recommended to a user without a farm, as farm cards (the caller's grid gives the first
 * one the full width). Callbacks get the index into data; binding the last card asks for more.
 */
public class MineRecommendFarmAdapter extends RecyclerView.Adapter<MineRecommendFarmAdapter.RecommendFarmViewHolder> {
    private Context context;
    private List<FarmVPBean.ResultBean> data;
    private OnItemClick onItemClick;

    public MineRecommendFarmAdapter(Context context, List<FarmVPBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecommendFarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendFarmViewHolder(LayoutInflater.from(context).inflate(R.layout.item_farm_vp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendFarmViewHolder holder, final int position) {
        FarmVPBean.ResultBean farm = data.get(position);
        Glide.with(context).load(farm.getFarm_image()).transform(new GlideRoundTransform(context)).into(holder.iv);
        Glide.with(context).load(farm.getFarm_image()).transform(new GlideCircleTransform(context)).into(holder.ivHead);
        holder.tvName.setText(farm.getFarm_name());
        holder.tvComments.setText(farm.getComments() + "");
        holder.tvWatch.setText(farm.getBrowse() + "");
        holder.tvFocus.setChecked(farm.getFarm_focus() != 0);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
        holder.tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemFocus(position);
            }
        });
        holder.tvComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemComments(position);
            }
        });
        if (position == data.size() - 1) {
            onItemClick.more();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class RecommendFarmViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView ivHead;
        TextView tvName;
        TextView tvWatch;
        TextView tvComments;
        CheckBox tvFocus;

        RecommendFarmViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWatch = itemView.findViewById(R.id.tv_watch);
            tvComments = itemView.findViewById(R.id.tv_comments);
            tvFocus = itemView.findViewById(R.id.tv_focus);
        }
    }

    public interface OnItemClick {
        void itemComments(int position);

        void itemClick(int position);

        void itemFocus(int position);

        void more();

        /** Asked by no card: the grid offers no control for adding a farm. */
        void addFarm();
    }
}
