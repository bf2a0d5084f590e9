/*
 * Lists incoming friend requests from FriendListBean.ResultBean entries, each with an avatar, a
 * name, a message line and either agree/ignore buttons or a processed label. Rows are inflated in
 * onCreateViewHolder and bound in onBindViewHolder from the entry at the given position. The two
 * buttons report back through OnItemClick.itemAgree with the position and a state code. The
 * adapter never changes an entry's state itself, so the caller must update the list and refresh it
 * before the buttons give way to the processed label.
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

public class FriendRequestAdapter extends RecyclerView.Adapter<FriendRequestAdapter.FriendRequestViewHolder> {

    private Context context;
    private List<FriendListBean.ResultBean> data;
    private FriendRequestAdapter.OnItemClick onItemClick;

    public FriendRequestAdapter(Context context, List<FriendListBean.ResultBean> data, FriendRequestAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public FriendRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's size attributes are dropped and replaced below
        // by full width and content height.
        View v = LayoutInflater.from(context).inflate(R.layout.item_friend_request, null, true);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new FriendRequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendRequestViewHolder holder, final int position) {
        Glide.with(context).load(data.get(position).getFriendImage())
                .transform(new GlideCircleTransform(context)).into(holder.ivHead);

        holder.tvFriendName.setText(data.get(position).getFriendName());
        holder.tvFriendMsg.setText(data.get(position).getNickName());

        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree reports state "1", the same code the switch below treats as agreed.
                onItemClick.itemAgree(position, "1");
            }
        });

        holder.tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore reports state "2", which the switch below shows as rejected.
                onItemClick.itemAgree(position, "2");
            }
        });

        // Only "0", "1" and "2" change visibility. Any other string leaves the row's views as a
        // previous binding set them, and a null state throws, because a switch on a String calls
        // hashCode on it.
        switch (data.get(position).getState()) {
            case "0":   //未处理
                holder.tvAgree.setVisibility(View.VISIBLE);
                holder.tvIgnore.setVisibility(View.VISIBLE);
                holder.tvProcessed.setVisibility(View.GONE);
                break;
            case "1":   //已同意
                holder.tvAgree.setVisibility(View.GONE);
                holder.tvIgnore.setVisibility(View.GONE);
                holder.tvProcessed.setVisibility(View.VISIBLE);
                // Each processed case sets the label text as well, since a recycled row may still
                // carry the other case's text.
                holder.tvProcessed.setText("已同意");
                break;
            case "2":   //已拒绝
                holder.tvAgree.setVisibility(View.GONE);
                holder.tvIgnore.setVisibility(View.GONE);
                holder.tvProcessed.setVisibility(View.VISIBLE);
                holder.tvProcessed.setText("已拒绝");
                break;
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class FriendRequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;
        @BindView(R.id.tv_friend_msg)
        TextView tvFriendMsg;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_ignore)
        TextView tvIgnore;
        @BindView(R.id.tv_processed)
        TextView tvProcessed;

        public FriendRequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void itemAgree(int position, String state);
    }
}
