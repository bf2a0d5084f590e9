/*
 * Lists friends found by a search, one row per entry of the caller's list. Each row shows the
 * friend's name and, when the entry has an image URL, that image loaded through
 * GlideCircleTransform. A tap anywhere on a row reports its position to OnItemClick.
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
import com.example.administrator.model.FindFriendByPhoneBean;
import com.example.administrator.util.GlideCircleTransform;

import java.util.List;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.SearchFriendViewHolder> {

    public interface OnItemClick {
        void itemClick(int position);
    }

    private Context context;
    private List<FindFriendByPhoneBean.ResultBean> data;
    private OnItemClick onItemClick;

    public SearchFriendAdapter(Context context, List<FindFriendByPhoneBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SearchFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The null parent drops the XML root's layout parameters, so full width and wrap-content
        // height are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_friend, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SearchFriendAdapter.SearchFriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFriendViewHolder holder, final int position) {

        // The name is rewritten on every bind, so a recycled row never keeps an earlier friend's
        // name.
        holder.tvName.setText(data.get(position).getFriendName());

        // The image is loaded only when the URL is not null. With a null URL, the ImageView is
        // cleared, so a recycled row shows no other friend's avatar.
        if (data.get(position).getFriendImage() != null) {
            // Glide loads the URL asynchronously, applies GlideCircleTransform to the result and
            // puts it into the holder's image view.
            Glide.with(context).load(data.get(position).getFriendImage()).transform(new GlideCircleTransform(context)).into(holder.iv);
        } else {
            Glide.clear(holder.iv);
        }

        // The whole row is clickable. Setting the listener again replaces the one from the row's
        // previous bind and captures this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return data.size();
    }

    /**
     * Holds the row's image, name and phone views, filled by ButterKnife.bind in the constructor.
     */
    static class SearchFriendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public SearchFriendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
