/*
 * Lists billing entries as rows with a remark, a formatted time and a signed amount, and reports
 * taps on a row. The caller's list is stored and read on every bind. onCreateViewHolder inflates a
 * full-width row and wraps it in a BillingDetailsViewHolder. onBindViewHolder fills the row and
 * passes the tapped position to the OnItemClick callback.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normelor.base.util.TimeUtil;
import com.example.administrator.farm.R;
import com.example.administrator.model.BillingDetailsBean;

import java.util.List;

public class BillingDetailsAdapter extends RecyclerView.Adapter<BillingDetailsAdapter.BillingDetailsViewHolder> {
    private List<BillingDetailsBean.ResultBean> data;
    private Context context;
    public BillingDetailsAdapter(Context context, List<BillingDetailsBean.ResultBean> data, OnItemClick onItemClick){
        this.context=context;
        this.data=data;
        this.onItemClick=onItemClick;
    }
    @NonNull
    @Override
    public BillingDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The null root drops the layout's own root parameters, so full-width, content-height
        // parameters are set next.
        View view= LayoutInflater.from(context).inflate(R.layout.item_billing_details,null,true);
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new BillingDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillingDetailsViewHolder billingDetailsViewHolder, final int i) {
        // The listener is replaced on each bind and reports the position from the time of binding.
        billingDetailsViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.itemClick(i);
            }
        });
        billingDetailsViewHolder.tvName.setText(data.get(i).getRemark());
        // The record's raw creation time is shown as formatted by TimeUtil.getMinTime.
        billingDetailsViewHolder.tvTime.setText(TimeUtil.getMinTime(data.get(i).getCreatetime()));
        // Only isadd equal to 1 gets a "+" prefix, and any other value gets "-". For example, a
        // total of 20 with isadd 0 shows "-20".
        billingDetailsViewHolder.tvPrice.setText(data.get(i).getIsadd()==1?"+"+data.get(i).getTotal():"-"+data.get(i).getTotal());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    private OnItemClick onItemClick;
    public interface OnItemClick{
        void itemClick(int position);
    }
   /**
    * Holds a billing row's views, filled by ButterKnife.bind through
    * BillingDetailsAdapter$BillingDetailsViewHolder_ViewBinding.
    */
   static class BillingDetailsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        public BillingDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
