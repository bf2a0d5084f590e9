/*
 * Lists activity sort options as checkable rows, one per entry of the caller's list. Each bind
 * copies the entry's text and checked flag into the row's CheckBox, and a tap reports the row's
 * position to OnItemClick. The adapter never writes the flag back to the entry. A tap toggles only
 * the CheckBox on screen, and the entries keep whatever the caller sets before the next bind.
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

public class PertoralActivitySortAdapter extends RecyclerView.Adapter<PertoralActivitySortAdapter.PertoralActivitySortViewHolder> {

    /**
     * Receives the position of the tapped row. The caller decides what the tap changes in the
     * list.
     */
    public interface OnItemClick {
        void itemClick(int position);
    }

    private Context context;
    private List<ActivityTypeBean.ResultBean.ListBeanX> data;
    private PertoralActivitySortAdapter.OnItemClick onItemClick;

    public PertoralActivitySortAdapter(Context context, List<ActivityTypeBean.ResultBean.ListBeanX> data, PertoralActivitySortAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public PertoralActivitySortAdapter.PertoralActivitySortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the XML root's layout parameters are not applied, which is why the
        // next line sets full width and wrap-content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activities_sort, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PertoralActivitySortAdapter.PertoralActivitySortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PertoralActivitySortAdapter.PertoralActivitySortViewHolder holder, final int position) {

        holder.tvContent.setText(data.get(position).getContent());
        // Setting the checked state on every bind overwrites any state a recycled CheckBox kept
        // from another row or from an earlier tap.
        holder.tvContent.setChecked(data.get(position).isChecked());

        // This listener replaces any earlier one on the same view and carries the position of this
        // bind.
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return data.size();
    }


    /**
     * Holds the row's CheckBox, which ButterKnife.bind fills in the constructor.
     */
    static class PertoralActivitySortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        CheckBox tvContent;

        public PertoralActivitySortViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
