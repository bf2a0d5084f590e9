/*
 * Shows a list of strings as a vertical timeline, one title per row. The normal connecting line is
 * hidden on the last row so the timeline ends there. The adapter keeps the list it was given and
 * reads it for every bind and count.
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

import com.example.administrator.farm.R;

import java.util.List;

public class FarmPortraitAdapter extends RecyclerView.Adapter<FarmPortraitAdapter.FarmPortraitViewHolder> {
    private Context context;
    private List<String> data;
    public FarmPortraitAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public interface  OnItemClick{
        void itemClick(int position);
    }
    @NonNull
    @Override
    public FarmPortraitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_schedule_portrait layout, given full width and content height here
        // because inflating without a parent sets no layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_portrait, null, true);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new FarmPortraitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmPortraitViewHolder holder, int position) {
        // For three titles, position 2 equals size - 1, so its line is hidden while rows 0 and 1
        // show theirs; both branches are needed because recycled holders keep their earlier
        // visibility.
        if(position == data.size()-1){
            holder.lineNormal.setVisibility(View.GONE);
        }else {
            holder.lineNormal.setVisibility(View.VISIBLE);
        }
        // Each string in the list is used directly as that row's title.
        holder.showTitle.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The image id comes from the com.normelor.base module's R, and the other ids from this app's R.
     */
    static class FarmPortraitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.show_title)
        TextView showTitle;
        @BindView(R.id.show_time)
        TextView showTime;
        @BindView(R.id.line_normal)
        View lineNormal;
        @BindView(R.id.line_highlight)
        View lineHighlight;
        @BindView(com.normelor.base.R.id.image)
        ImageView image;
        public FarmPortraitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
