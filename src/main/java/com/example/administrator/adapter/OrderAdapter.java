/*
 * Shows a list of orders in a RecyclerView, one row per entry of the data list, and forwards row
 * actions to an OnItemClick callback. onCreateViewHolder inflates the row, and OrderViewHolder
 * binds its views through ButterKnife. onBindViewHolder fills the texts and images, then picks the
 * button labels from the order status. The two action buttons carry their meaning in their label
 * text: visibility follows from whether a label is empty, and the click listeners switch on the
 * same strings. The status switch and both click switches must therefore keep identical labels.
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
import com.example.administrator.model.OrderBean;
import com.example.administrator.util.GlideCircleTransform;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private Context context;
    /**
     * Stored by reference as passed in; the row count and every bind read it directly, so a caller
     * that changes it must notify the adapter.
     */
    private List<OrderBean.ResultBean> data;
    private OnItemClick onItemClick;

    public OrderAdapter(Context context, List<OrderBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent the layout's root params are dropped, so the next line sets full
        // width and content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // The farm avatar and the goods picture both load the same getImg() value; only the avatar
        // is cropped by GlideCircleTransform.
        Glide.with(context).load(data.get(position).getImg())
                .transform(new GlideCircleTransform(context))
                .into(holder.ivFarmHead);
        holder.tvFarmName.setText(data.get(position).getFarmName());

        Glide.with(context).load(data.get(position).getImg()).into(holder.ivGoods);
        holder.tvGoodsName.setText(data.get(position).getLandName());

        holder.tvPrice.setText("￥" + data.get(position).getPrice());
        holder.tvCount.setText("*" + data.get(position).getNum());
        // Example: num 3 and price 12 give "共3件商品 合计: ￥12(含运费￥0.00)"; the price is shown as given,
        // with a fixed zero shipping part.
        holder.tvHeji.setText("共" + data.get(position).getNum() + "件商品 合计: ￥" + data.get(position).getPrice() + "(含运费￥0.00)");


        // Switching on a String throws NullPointerException for a null status. Any value other
        // than "0" to "5" matches no case, so the three texts keep whatever a previous bind left
        // in this recycled holder.
        String orderStatus = data.get(position).getOrderStatus();
        switch (orderStatus) {
            case "0":
                holder.tvOrderStatus.setText("等待买家付款");
                holder.tvPay.setText("付款");
                holder.tvCancel.setText("取消订单");
                break;
            case "1":
                holder.tvOrderStatus.setText("已付款");
                holder.tvPay.setText("");
                holder.tvCancel.setText("");
                break;
            case "2":
                holder.tvOrderStatus.setText("等待卖家发货");
                holder.tvPay.setText("");
                holder.tvCancel.setText("");
                break;
            case "3":
                holder.tvOrderStatus.setText("卖家已发货");
                holder.tvPay.setText("确认收货");
                holder.tvCancel.setText("");
                break;
            case "4":
                holder.tvOrderStatus.setText("交易成功");
                holder.tvPay.setText("");
                holder.tvCancel.setText("删除订单");
                break;
            case "5":
                holder.tvOrderStatus.setText("待评价");
                holder.tvPay.setText("评价");
                holder.tvCancel.setText("删除订单");
                break;
        }

        // Visibility is derived from the label just set, so status "1" or "2" hides both buttons
        // and status "3" shows only the pay button.
        if (holder.tvPay.getText().toString().isEmpty()) {
            holder.tvPay.setVisibility(View.GONE);
        } else {
            holder.tvPay.setVisibility(View.VISIBLE);
        }

        if (holder.tvCancel.getText().toString().isEmpty()) {
            holder.tvCancel.setVisibility(View.GONE);
        } else {
            holder.tvCancel.setVisibility(View.VISIBLE);
        }


        // The listener is replaced on each bind and reads the label at click time, so it acts on
        // the current status; an empty label matches no case and does nothing.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = holder.tvCancel.getText().toString();
                switch (text) {
                    case "删除订单":
                        onItemClick.delOrder(data.get(position).getOrderId());
                        break;
                    case "取消订单":
                        onItemClick.cancelOrder(data.get(position).getOrderId());
                        break;
                }
            }
        });

        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = holder.tvPay.getText().toString();
                switch (text) {
                    case "付款":
                        onItemClick.pay(position);
                        break;
                    case "确认收货":
                        onItemClick.sureDelivery(data.get(position).getOrderId());
                        break;
                    case "评价":
                        onItemClick.commentsOrder(data.get(position).getOrderId());
                        break;
                }
            }
        });

        // Like the button listeners, this captures the position passed to this bind, not a value
        // looked up at click time.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Callbacks for row actions: the order-level actions receive the clicked row's order id, while
     * pay and itemClick receive its adapter position.
     */
    public interface OnItemClick {
        void delOrder(String orderId);

        void cancelOrder(String orderId);

        void pay(int position);

        void sureDelivery(String orderId);

        void commentsOrder(String orderId);

        void itemClick(int position);
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_farm_head)
        ImageView ivFarmHead;
        @BindView(R.id.tv_farm_name)
        TextView tvFarmName;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_heji)
        TextView tvHeji;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        public OrderViewHolder(View view) {
            super(view);
            // Fills the @BindView fields by looking up each id in the row view; binding throws
            // unless the layout contains all of them.
            ButterKnife.bind(this, view);
        }
    }
}
