/*
 * Lists activity types as checkable rows, one per entry of the caller's list. Each bind copies an
 * entry's text and checked flag into the row's CheckBox, and a tap hands the row's position to
 * OnItemClick. The entry's flag is left untouched by the adapter. A tap flips only the CheckBox
 * itself, and the next bind shows whatever flag the caller has stored.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.farm.R;
import com.example.administrator.model.ActivityTypeBean;

import java.util.List;

public class PertoralActivityTypeAdapter extends RecyclerView.Adapter<PertoralActivityTypeAdapter.PertoralActivityTypeViewHolder> {

    /**
     * Called with the tapped row's position. What changes in the list is up to the caller.
     */
    public interface OnItemClick {
        void itemClick(int position);
    }

    private Context context;
    private List<ActivityTypeBean.ResultBean.ListBeanX> data;
    private PertoralActivityTypeAdapter.OnItemClick onItemClick;

    public PertoralActivityTypeAdapter(Context context, List<ActivityTypeBean.ResultBean.ListBeanX> data, PertoralActivityTypeAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public PertoralActivityTypeAdapter.PertoralActivityTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the parent is null, the layout's own root parameters are dropped, which is why
        // full width and wrap-content height are set by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activities_type_all, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PertoralActivityTypeAdapter.PertoralActivityTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PertoralActivityTypeAdapter.PertoralActivityTypeViewHolder holder, final int position) {

        holder.tvContent.setText(data.get(position).getContent());
        // Writing the checked state on every bind keeps a reused CheckBox from showing the state
        // of a previous row or tap.
        holder.tvContent.setChecked(data.get(position).isChecked());

        // A fresh listener replaces the old one, so the reported position matches this bind.
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No rows appear for an empty list.
        return data.size();
    }


    /**
     * Holds the row's CheckBox, filled by ButterKnife.bind in the constructor.
     */
    static class PertoralActivityTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        CheckBox tvContent;

        public PertoralActivityTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
