/*
 * Flattens a two-level list, groups each with a list of areas, into rows. rows() rebuilds the
 * mapping from position to {group, area} on every call, and the type, count and bind methods all
 * read it. Headers use one layout and areas use item_farm_vp. Area taps report both indexes to
 * OnItemClick.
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

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.GetVegetableBean;
import com.example.administrator.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of areas: each group a header row with the farm's name (view type -1), then one cell per
 * area (view type 0) with its image, name, counts and follow box. Callbacks get the group's and
 * the area's index.
 */
public class VegetableAdapter extends RecyclerView.Adapter<VegetableAdapter.ViewHolder> {
    /**
     * Headers are -1 and areas 0. getItemViewType tells them apart only by the sign of the area
     * index.
     */
    private static final int TYPE_GROUP = -1;
    private static final int TYPE_AREA = 0;
    private Context context;
    /**
     * Each group's getList() is read on every rows() call, so it must be non-null.
     */
    private List<GetVegetableBean.ResultBean> data;
    private OnItemClick onItemClick;

    public VegetableAdapter(Context context, List<GetVegetableBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    /** Each row as {group, area}, area -1 for the group's header. */
    private List<int[]> rows() {
        // Example: groups with 2, 0 and 1 areas give {0,-1}, {0,0}, {0,1}, {1,-1}, {2,-1}, {2,0}.
        // A group with no areas still gets its header.
        List<int[]> rows = new ArrayList<>();
        for (int group = 0; group < data.size(); group++) {
            rows.add(new int[]{group, -1});
            for (int child = 0; child < data.get(group).getList().size(); child++) {
                rows.add(new int[]{group, child});
            }
        }
        return rows;
    }

    @Override
    public int getItemViewType(int position) {
        return rows().get(position)[1] < 0 ? TYPE_GROUP : TYPE_AREA;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Headers get item_activities_filter_title and areas get item_farm_vp. Each holder then
        // has only its own layout's views, and the others are null.
        int layout = viewType == TYPE_GROUP ? R.layout.item_activities_filter_title : R.layout.item_farm_vp;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int[] row = rows().get(position);
        final int group = row[0];
        final int child = row[1];
        // Returns early because a header holder has no card views, and setting them would throw on
        // null.
        if (child < 0) {
            holder.tvTitle.setText(data.get(group).getFarmName());
            return;
        }
        // child is the index within the group's own list, not a flat position.
        GetVegetableBean.ResultBean.ListBean area = data.get(group).getList().get(child);
        Glide.with(context).load(area.getAreaImage()).transform(new GlideRoundTransform(context)).into(holder.iv);
        // The head image in the shared card layout is never used here, so it is hidden on every
        // bind.
        holder.ivHead.setVisibility(View.GONE);
        holder.tvName.setText(area.getAreaName());
        holder.tvComments.setText(area.getComments() + "");
        holder.tvWatch.setText(area.getBrowse() + "");
        // Any non-zero focus value shows as followed. Clicking the CheckBox toggles it locally
        // until the next bind.
        holder.tvFocus.setChecked(area.getFocus() != 0);
        // The lambdas capture this bind's group and child, so taps report indexes only as current
        // as the last notify.
        holder.iv.setOnClickListener(v -> onItemClick.itemClick(group, child));
        holder.tvFocus.setOnClickListener(v -> onItemClick.itemFocus(group, child));
        holder.tvComments.setOnClickListener(v -> onItemClick.itemComments(group, child));
    }

    /**
     * One holder serves both layouts. tvTitle is found only in headers and the card views only in
     * areas; the rest stay null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView iv;
        ImageView ivHead;
        TextView tvName;
        TextView tvComments;
        TextView tvWatch;
        CheckBox tvFocus;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvComments = itemView.findViewById(R.id.tv_comments);
            tvWatch = itemView.findViewById(R.id.tv_watch);
            tvFocus = itemView.findViewById(R.id.tv_focus);
        }
    }

    public interface OnItemClick {
        void itemClick(int groupPosition, int childPosition);

        void itemFocus(int groupPosition, int childPosition);

        void itemComments(int groupPosition, int childPosition);
    }
}
