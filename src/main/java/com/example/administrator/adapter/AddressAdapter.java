/*
 * Shows a list of address records as rows with consignee, phone, street and a default marker, and
 * reports which row was tapped. The constructor stores the caller's list itself, so changes the
 * caller makes to it appear only after the adapter is notified of them. onCreateViewHolder
 * inflates a row and wraps it in an AddressViewHolder, whose fields ButterKnife fills.
 * onBindViewHolder writes one record into those fields and passes the tapped position to the
 * OnItemClick callback.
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

import com.example.administrator.farm.R;
import com.example.administrator.model.AddressBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    private Context context;
    public AddressAdapter(Context context, List<AddressBean.ResultBean> data, OnItemClick onItemClick){
        this.context=context;
        this.data=data;
        this.onItemClick=onItemClick;
    }
    private List<AddressBean.ResultBean> data;
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null root, the attach flag has no effect and the layout's own root parameters are
        // dropped, so parameters are set on the next lines.
        View view= LayoutInflater.from(context).inflate(R.layout.item_add_address,null,true);
        // Each row spans the full width of the list and is as tall as its content.
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder addressViewHolder, final int i) {
        // Each value gets a fixed text label in front, and each call reads the record at position
        // i from the shared list.
        addressViewHolder.tvAddressConsignee.setText("收货人:"+data.get(i).getUserName());
        addressViewHolder.tvAddressTel.setText("联系电话:"+data.get(i).getTel());
        addressViewHolder.tvAddressName.setText("收货地址:"+data.get(i).getStreetName());
        // A record that is not the default gets an empty string, so a recycled row never keeps the
        // marker of the record it showed before.
        addressViewHolder.tvMoren.setText(data.get(i).isIsDefault()?"默认":"");
        // The listener is replaced on every bind and reports the position the row had when it was
        // bound.
        addressViewHolder.item_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.itemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Set only by the constructor and called without a null check, so a null callback fails on the
     * first tap.
     */
    private OnItemClick onItemClick;
    public interface OnItemClick{
        public void itemClick(int position);
    }


    /**
     * Holds the row's views, which ButterKnife.bind fills through
     * AddressAdapter$AddressViewHolder_ViewBinding when the holder is constructed.
     */
    static class AddressViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_address_consignee)
        TextView tvAddressConsignee;
        @BindView(R.id.tv_address_tel)
        TextView tvAddressTel;
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_moren)
        TextView tvMoren;
        @BindView(R.id.item_address)
        RelativeLayout item_address;
        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
