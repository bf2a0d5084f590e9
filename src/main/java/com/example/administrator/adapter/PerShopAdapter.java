/*
 * Shows a list of goods in a RecyclerView, one row per entry of the list handed to the
 * constructor, with a picture, a name, a weight line and a price. onCreateViewHolder inflates a
 * row, and the holder's constructor binds its views. onBindViewHolder fills those views from the
 * entry at the row's position. It also sends taps on the buy button and on the picture to the
 * caller's OnItemClick, together with that position. The adapter stores the caller's list
 * reference, so getItemCount follows the list's current size.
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
import com.example.administrator.model.PerShopBean;

import java.util.List;

public class PerShopAdapter extends RecyclerView.Adapter<PerShopAdapter.PerShopViewHolder> {

    /**
     * Callback for row taps. itemClick fires for the picture and itemBuy for the buy button, and
     * both receive the position the row was last bound with.
     */
    public interface OnItemClick {
        void itemClick(int position);

        void itemBuy(int position);
    }

    private Context context;
    private List<PerShopBean.ResultBean.GoodsListBean> data;
    private PerShopAdapter.OnItemClick onItemClick;

    public PerShopAdapter(Context context, List<PerShopBean.ResultBean.GoodsListBean> data, PerShopAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public PerShopAdapter.PerShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the third argument has no effect and the XML root's layout parameters
        // are not applied. That is why the next line sets full width and wrap-content height
        // explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pershop, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PerShopAdapter.PerShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PerShopAdapter.PerShopViewHolder holder, final int position) {

        // Glide loads the image URL asynchronously into the picture view. Loading again on every
        // bind replaces whatever a recycled row showed before.
        Glide.with(context).load(data.get(position).getGoodsImage()).into(holder.ivFoods);
        holder.tvFoodsName.setText(data.get(position).getGoodsName());
        // The weight line shows the value of getGoodsProduction behind a label. The price gets a
        // currency sign in front, so a price of 12.5 reads as ￥12.5.
        holder.tvFoodsWeight.setText("重量:"+data.get(position).getGoodsProduction());
        holder.tvFoodsPrice.setText("￥"+data.get(position).getGoodsPrice());
        // setOnClickListener replaces the listener left on a recycled view, so a tap reports the
        // position from this bind. The anonymous class captures the final position parameter.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemBuy(position);
            }
        });

        holder.ivFoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so an empty list shows no rows.
        return data.size();
    }


    static class PerShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_foods)
        ImageView ivFoods;
        @BindView(R.id.tv_foods_name)
        TextView tvFoodsName;
        @BindView(R.id.tv_foods_weight)
        TextView tvFoodsWeight;
        @BindView(R.id.tv_foods_price)
        TextView tvFoodsPrice;
        @BindView(R.id.btn_buy)
        TextView btnBuy;


        public PerShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
