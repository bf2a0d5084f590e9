/*
 * Shows a list of FollowBean.ResultBean entries in a RecyclerView, one row per entry with the farm
 * name and the farm image passed through GlideCircleTransform. onCreateViewHolder inflates a row
 * and binds its views through FollowViewHolder. onBindViewHolder fills that row from the list
 * entry at the given position, and a tap on the row layout is forwarded to the caller's
 * OnItemClick with that position. The list is kept by reference and not copied, so whatever the
 * caller later puts in it is what getItemCount and binding read.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FollowBean;
import com.example.administrator.util.GlideCircleTransform;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {

    private Context context;
    private List<FollowBean.ResultBean> data;
    private FollowAdapter.OnItemClick onItemClick;

    public FollowAdapter(Context context, List<FollowBean.ResultBean> data, FollowAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout root's size attributes, so the next line
        // gives each row full width and content height.
        View v = LayoutInflater.from(context).inflate(R.layout.item_follow, null, true);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new FollowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, final int position) {
        holder.tvFollowName.setText(data.get(position).getFarmName());
        Glide.with(context).load(data.get(position).getFarmImage())
                .transform(new GlideCircleTransform(context)).into(holder.ivFollowHead);

        holder.rlItemFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index passed is the position captured when this row was bound; it is not
                // read again at click time.
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class FollowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_follow_head)
        ImageView ivFollowHead;
        @BindView(R.id.tv_follow_name)
        TextView tvFollowName;
        @BindView(R.id.rl_item_follow)
        RelativeLayout rlItemFollow;

        public FollowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
