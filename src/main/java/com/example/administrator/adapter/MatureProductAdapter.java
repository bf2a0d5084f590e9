/*
 * Lists MatureProductBean.ResultBean entries in a RecyclerView, each with a check box, a rounded
 * image, a name and the collected amount in kilograms. onCreateViewHolder inflates a row and
 * MatureProductViewHolder binds its views. onBindViewHolder fills those views from the entry at
 * the given position and reports taps on the row to OnItemClick. The check box copies each entry's
 * isChecked flag at bind time, so selection state lives in the list itself.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.util.GlideRoundTransform;

import java.util.List;

public class MatureProductAdapter extends RecyclerView.Adapter<MatureProductAdapter.MatureProductViewHolder> {

    private Context context;
    private List<MatureProductBean.ResultBean> data;
    private MatureProductAdapter.OnItemClick onItemClick;

    public MatureProductAdapter(Context context, List<MatureProductBean.ResultBean> data, MatureProductAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public MatureProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Without a parent, the root's size attributes are dropped, so each row is given full
        // width and content height explicitly.
        View v = LayoutInflater.from(context).inflate(R.layout.item_mature_product, null, true);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MatureProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MatureProductViewHolder holder, final int position) {
        Glide.with(context).load(data.get(position).getGoodsImg())
                .transform(new GlideRoundTransform(context, 10)).into(holder.ivMatureProduct);
        holder.tvMatureProductName.setText(data.get(position).getGoodsName());
        // The count is concatenated as it is, so a count of 12 gives "已收取:12kg".
        holder.tvMatureProductCount.setText("已收取:"+data.get(position).getGoodsCount()+"kg");
        // Setting the box from the entry on every bind keeps a recycled row from showing the
        // previous entry's tick.
        holder.cbMatureProduct.setChecked(data.get(position).isChecked());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap only ticks the box on screen and never clears it or writes isChecked.
                // The entry's flag changes only if the click handler updates the list.
                holder.cbMatureProduct.setChecked(true);
                onItemClick.itemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MatureProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_mature_product)
        CheckBox cbMatureProduct;
        @BindView(R.id.iv_mature_product)
        ImageView ivMatureProduct;
        @BindView(R.id.tv_mature_product_name)
        TextView tvMatureProductName;
        @BindView(R.id.tv_mature_product_count)
        TextView tvMatureProductCount;
        @BindView(R.id.tv_mature_product_time)
        TextView tvMatureProductTime;

        public MatureProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
