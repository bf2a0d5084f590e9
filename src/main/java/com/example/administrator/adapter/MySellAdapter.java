/*
 * Lists the user's goods for sale in a RecyclerView and hands row actions back to the caller
 * through OnItemClick. Binding a row draws a rounded image, the name, stock and price. The row's
 * sale status then picks the shelf label and decides which of tvHasDown and tvModify show. Binding
 * the last row also calls itemMore, which signals the caller that the end of the list has been
 * bound.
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
import com.example.administrator.model.MySellGoodsBean;
import com.example.administrator.util.GlideRoundTransform;

import java.util.List;

public class MySellAdapter extends RecyclerView.Adapter<MySellAdapter.MySellViewHolder> {

    private Context context;
    private List<MySellGoodsBean.ResultBean.GoodsListBean> data;
    private OnItemClick onItemClick;

    public MySellAdapter(Context context, List<MySellGoodsBean.ResultBean.GoodsListBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public MySellViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so its layout params are set here: full width, and
        // height from its content.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_sell, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MySellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MySellViewHolder holder, final int position) {
        Glide.with(context)
                .load(data.get(position).getGoodsImage())
                .transform(new GlideRoundTransform(context, 10))
                .into(holder.ivMySell);
        holder.tvMySellName.setText(data.get(position).getGoodsName());
        // Stock gets a "kg" suffix, so a production of 50 reads "库存:50kg". The price is prefixed
        // with the ￥ sign.
        holder.tvMySellCount.setText("库存:" + data.get(position).getGoodsProduction() + "kg");
        holder.tvMySellPrice.setText("￥" + data.get(position).getGoodsPrice());
        // Any status other than 1 gets the "下架" label and shows modify. Status 1 shows tvHasDown
        // and the "上架" label without modify. Both branches set all three views, because recycled
        // holders keep whatever an earlier row left.
        if (data.get(position).getSaleStatus() != 1) {
            holder.tvHasDown.setVisibility(View.GONE);
            holder.tvUndercarriage.setText("下架");
            holder.tvModify.setVisibility(View.VISIBLE);
        } else {
            holder.tvHasDown.setVisibility(View.VISIBLE);
            holder.tvUndercarriage.setText("上架");
            holder.tvModify.setVisibility(View.GONE);
        }
        holder.tvUndercarriage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends "1" for a row whose status is not 1 and "2" for a row with status 1,
                // matching the label chosen above. For example, a row with status 1 sends "2".
                onItemClick.itemUndercarriage(position,data.get(position).getSaleStatus() != 1 ? "1":"2");
            }
        });
        holder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.itemModify(position);
            }
        });
        // This runs on every bind of the last row, so scrolling back to it calls itemMore again.
        // With an empty list no row is bound, and it never fires.
        if (position == data.size() - 1){
            onItemClick.itemMore();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Row actions reported to the host screen, each keyed by adapter position.
     */
    public interface OnItemClick {
        void itemUndercarriage(int position, String status);

        void itemModify(int position);

        void itemMore();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields when the holder is built.
     */
    static class MySellViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_my_sell)
        ImageView ivMySell;
        @BindView(R.id.tv_my_sell_name)
        TextView tvMySellName;
        @BindView(R.id.tv_has_down)
        TextView tvHasDown;
        @BindView(R.id.tv_my_sell_count)
        TextView tvMySellCount;
        @BindView(R.id.tv_my_sell_price)
        TextView tvMySellPrice;
        @BindView(R.id.tv_undercarriage)
        TextView tvUndercarriage;
        @BindView(R.id.tv_modify)
        TextView tvModify;

        public MySellViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
