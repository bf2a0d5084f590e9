/*
 * Renders grouped filter options as one flat RecyclerView list: each group's header row comes
 * first, followed by one checkbox row per child. getItemCount, getItemViewType and
 * onBindViewHolder each recompute positions by walking the groups in order and summing the sizes
 * of earlier ones, so they must agree on that layout. Taps on a child row report the group index
 * and child index to the OnItemClick callback.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.farm.R;
import com.example.administrator.model.ActivityTypeBean;

import java.util.List;

public class PastoralActivityFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_TITLE = -1;
    public static final int TYPE_ITEM = 0;
    private Context context;
    private List<ActivityTypeBean.ResultBean.ListBeanX> data;
    private OnItemClick onItemClick;

    public PastoralActivityFilterAdapter(Context context, List<ActivityTypeBean.ResultBean.ListBeanX> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_activities_filter_title, null, true);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new PastoralActivityFilterTitleViewHolder(view);
            case TYPE_ITEM:
                view = inflater.inflate(R.layout.item_activities_type_all, null, true);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new PastoralActivityFilterItemViewHolder(view);
        }
        // Only reached for a view type other than the two above, which getItemViewType never
        // returns.
        return null;
    }

    // Each group takes one title row followed by one row per child.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TITLE;
        }
        // offset becomes the header position of group j. With child counts [2, 3], group 1's
        // header sits at 2 + 1 = 3, and rows 1, 2 and 4 to 6 fall through to TYPE_ITEM.
        int offset = 0;
        for (int j = 1; j < data.size(); j++) {
            offset += (data.get(j - 1).getList().size()) + 1;
            if (position == offset) {
                return TYPE_TITLE;
            }
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position rather than read from the holder, so the cast below
        // relies on onCreateViewHolder having built a holder of the same type for this position.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                PastoralActivityFilterTitleViewHolder titleHolder = (PastoralActivityFilterTitleViewHolder) holder;
                if (position == 0) {
                    titleHolder.tvTitle.setText(data.get(0).getContent());
                }
                // The loop continues after a match, but offsets grow by at least one per group, so
                // at most one header matches, and never position 0.
                int offset = 0;
                for (int j = 1; j < data.size(); j++) {
                    offset += (data.get(j - 1).getList().size()) + 1;
                    if (offset == position) {
                        titleHolder.tvTitle.setText(data.get(j).getContent());
                    }
                }
                break;
            case TYPE_ITEM:
                PastoralActivityFilterItemViewHolder itemHolder = (PastoralActivityFilterItemViewHolder) holder;
                // Rows 1 to the size of group 0 belong to group 0, with child index position - 1.
                // The loop below can't match these rows, since its ranges start after group 1's
                // header.
                if (position < data.get(0).getList().size() + 1) {
                    itemHolder.tvContent.setText(data.get(0).getList().get(position - 1).getContent());
                    // The checked state is set from the model on every bind, so a recycled
                    // checkbox doesn't keep another option's tick.
                    itemHolder.tvContent.setChecked(data.get(0).getList().get(position - 1).isChecked());
                    itemHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.itemClick(0, position - 1);
                        }
                    });
                }
                int groupStart = 0;
                for (int j = 1; j < data.size(); j++) {
                    groupStart += (data.get(j - 1).getList().size()) + 1;
                    if (position > groupStart) {
                        // Example with child counts [2, 3]: position 5 passes 5 > 3 and 5 < 3 + 3
                        // + 1, so it is child 5 - 3 - 1 = 1 of group 1.
                        if (position < data.get(j).getList().size() + groupStart + 1) {
                            itemHolder.tvContent.setText(data.get(j).getList().get(position - groupStart - 1).getContent());
                            itemHolder.tvContent.setChecked(data.get(j).getList().get(position - groupStart - 1).isChecked());
                            // j and groupStart change on each pass, so the anonymous listener can
                            // only capture these final copies.
                            final int finalJ = j;
                            final int finalGroupStart = groupStart;
                            itemHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onItemClick.itemClick(finalJ, position - finalGroupStart - 1);
                                }
                            });
                        }
                    }
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts one header plus each child per group, so counts [2, 3] give 7 rows and an empty
        // data list gives 0.
        int count = 0;
        for (int j = 0; j < data.size(); j++) {
            count += 1;
            for (int k = 0; k < data.get(j).getList().size(); k++) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * groupIndex is the group's index in data, and childIndex the index within that group's list.
     */
    public interface OnItemClick {
        void itemClick(int groupIndex, int childIndex);
    }

    static class PastoralActivityFilterTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public PastoralActivityFilterTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class PastoralActivityFilterItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        CheckBox tvContent;

        public PastoralActivityFilterItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
