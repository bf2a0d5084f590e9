/*
 * Supplies RecyclerView rows for a list of phone number entries. onCreateViewHolder inflates
 * item_tel_contact at full width and content height. getItemCount follows the list's current size.
 * onBindViewHolder writes nothing into a row, so each row shows its layout as inflated.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.example.administrator.farm.R;
import com.example.administrator.model.PhoneNumberBean;

import java.util.List;

public class TelContactAdapter extends RecyclerView.Adapter<TelContactAdapter.TelContactViewHolder> {
    private Context context;
    private List<PhoneNumberBean> data;
    private OnItemClick onItemClick;

    public TelContactAdapter(Context context, List<PhoneNumberBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public TelContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root is null, so the inflated view has no parent params until the explicit ones
        // below are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tel_contact, null, true);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new TelContactViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the list passed at construction on each call, so entries added to or removed from
        // it appear once the owner notifies the adapter.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TelContactViewHolder holder, int position) {

    }


    /**
     * Row holder with no bound fields; ButterKnife.bind is still run on the item view.
     */
    static class TelContactViewHolder extends RecyclerView.ViewHolder {
        public TelContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback taking a row position and a phone number string.
     */
    public interface OnItemClick {
        void itemAgree(int position, String phoneNumber);
    }
}
