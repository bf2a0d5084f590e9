/*
 * Lists friends from FriendListBean.ResultBean entries in a RecyclerView, each with an avatar, a
 * display name and an optional type label. onCreateViewHolder inflates a row and FriendViewHolder
 * binds its views. onBindViewHolder fills those views from the entry at the given position and
 * forwards a tap on the row to the caller's OnItemClick.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FriendListBean;
import com.example.administrator.util.GlideCircleTransform;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.FriendViewHolder> {

    private Context context;
    private List<FriendListBean.ResultBean> data;
    private FriendAdapter.OnItemClick onItemClick;

    public FriendAdapter(Context context, List<FriendListBean.ResultBean> data, FriendAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because no parent is passed, the layout root's size attributes are lost, so explicit
        // layout params make each row full width with content height.
        View v = LayoutInflater.from(context).inflate(R.layout.item_friend, null, true);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new FriendViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, final int position) {
        Glide.with(context).load(data.get(position).getFriendImage())
                .transform(new GlideCircleTransform(context)).into(holder.ivHead);

        // The nickname wins over the friend name whenever it is present. Even an empty nickname
        // wins, since only null falls back.
        if (data.get(position).getNickName() != null) {
            holder.tvFriendName.setText(data.get(position).getNickName());
        } else {
            holder.tvFriendName.setText(data.get(position).getFriendName());
        }

        // The listener sits on the root item view, so a tap anywhere in the row counts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.itemClick(position);
            }
        });

        // Only state "2" shows the "农场主" label. A null or any other value blanks and hides it,
        // which also resets a recycled row that showed the label before.
        if (data.get(position).getState() != null && data.get(position).getState().equals("2")) {
            holder.tvFriendType.setText("农场主");
            holder.tvFriendType.setVisibility(View.VISIBLE);
        } else {
            holder.tvFriendType.setText("");
            holder.tvFriendType.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;
        @BindView(R.id.tv_friend_type)
        TextView tvFriendType;

        public FriendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
