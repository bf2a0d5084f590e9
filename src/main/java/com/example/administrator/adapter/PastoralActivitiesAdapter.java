/*
 * Lists activities in a RecyclerView, one row per entry of the data list, each with an image, a
 * farm name and a price. onCreateViewHolder inflates the rows, the holder constructor binds their
 * views through ButterKnife, and onBindViewHolder fills them. Taps on the image report the row's
 * position to the OnItemClick callback.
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
import com.example.administrator.model.GetActivityBean;

import java.util.List;

public class PastoralActivitiesAdapter extends RecyclerView.Adapter<PastoralActivitiesAdapter.PastoralActivitiesViewHolder> {
    private Context context;
    private List<GetActivityBean.ResultBean> data;
    private OnItemClick onItemClick;

    public PastoralActivitiesAdapter(Context context, List<GetActivityBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public PastoralActivitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent drops the layout's own root params, hence the explicit full-width,
        // wrap-content params on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activities, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PastoralActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PastoralActivitiesViewHolder holder, int position) {
        Glide.with(context).load(data.get(position).getFarm_image()).into(holder.iv);
        holder.tvName.setText(data.get(position).getFarm_name());
        // The price value is appended after a currency sign as it is, without formatting.
        holder.tvPrice.setText("￥" + data.get(position).getPrice());

        // Only the image gets a click listener, and it passes the position captured when this row
        // was bound.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list held by reference, so changes to it appear only after the adapter is
        // notified.
        return data.size();
    }

    public interface OnItemClick {
        void itemClick(int position);
    }

    static class PastoralActivitiesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;

        public PastoralActivitiesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
