/*
 * Lists farm seeds for an order. Each row has a Glide image, the name, a price with a yuan sign
 * and an AmountView quantity control. A change in the control writes the new count back into the
 * matching list item, then calls onCountChange. The owner can then recompute from the same list it
 * passed in, since the adapter keeps no totals of its own.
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
import com.example.administrator.model.FarmSeedBean;
import com.example.administrator.view.AmountView;

import java.util.List;

public class SeedOrderAdapter extends RecyclerView.Adapter<SeedOrderAdapter.SeedOrderViewHolder> {
    private Context context;
    private List<FarmSeedBean.ResultBean> data;
    private OnItemClick onItemClick;

    public SeedOrderAdapter(Context context, List<FarmSeedBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SeedOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root leaves the view without parent layout params, so the params are set by hand:
        // full width, content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_seed, null, true);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new SeedOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeedOrderViewHolder holder, final int position) {
        // Unlike the seed list, no transform is applied; the image is loaded as is.
        Glide.with(context).load(data.get(position).getSeeds_img()).into(holder.ivSeed);
        holder.tvSeedName.setText(data.get(position).getSeeds_name());
        // The yuan sign is joined to getPrice's value, so a price of 12.5 shows as ￥12.5.
        holder.tvSeedPrice.setText("￥" + data.get(position).getPrice());
        // The control is set to the item's stored count on every bind. A recycled holder therefore
        // shows this row's count, not the 1 set in the constructor or the count of an earlier row.
        holder.amountView.setAmount(data.get(position).getCount());
        holder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The model is updated before the callback, so the owner already sees the new
                // count when onCountChange runs.
                data.get(position).setCount(amount);
                onItemClick.onCountChange();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Row holder whose AmountView gets its cap, start value and step once, right after binding.
     */
    static class SeedOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_seed)
        ImageView ivSeed;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_seed_price)
        TextView tvSeedPrice;
        @BindView(R.id.amount_view)
        AmountView amountView;
        @BindView(R.id.tv_seed_name)
        TextView tvSeedName;

        public SeedOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These run once per holder, not on each bind: the stock cap is 99999 and the amount
            // starts at 1 until a bind shows the item's count.
            amountView.setStorage(99999);
            amountView.setAmount(1);
            amountView.setStep(1);
        }
    }

    /**
     * Tells the owner that some row's count changed but not which one; the owner reads counts from
     * the shared list.
     */
    public interface OnItemClick{
        void onCountChange();
    }
}
