/*
 * Presents farm cards in a RecyclerView, binding each row straight from the element at the same
 * index of the data list. The same farm image is loaded twice: rounded for the cover and made
 * circular for the avatar. Taps on the cover, the follow box and the comment count go to
 * OnItemClick with the row position. Binding the final row calls more().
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.util.GlideCircleTransform;
import com.example.administrator.util.GlideRoundTransform;

import java.util.List;

public class FarmVPAdapter extends RecyclerView.Adapter<FarmVPAdapter.FarmVPViewHolder> {
    private Context context;
    private List<FarmVPBean.ResultBean> data;
    private OnItemClick onItemClick;

    public FarmVPAdapter(Context context, List<FarmVPBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public FarmVPViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root gets its layout params set by hand on the next
        // line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_farm_vp, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FarmVPViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmVPViewHolder holder, final int position) {
        Glide.with(context).load(data.get(position).getFarm_image()).transform(new GlideRoundTransform(context)).into(holder.iv);
        // Same image source as the cover, drawn through the circle transform into the avatar view.
        Glide.with(context).load(data.get(position).getFarm_image()).transform(new GlideCircleTransform(context)).into(holder.ivHead);
        holder.tvName.setText(data.get(position).getFarm_name());
        // Appending an empty string makes the count text, so setText does not treat the number as
        // a resource id.
        holder.tvComments.setText(data.get(position).getComments() + "");
        holder.tvWatch.setText(data.get(position).getBrowse() + "");
        // A focus value of 0 unchecks the box, and any other value, such as 1, checks it. Both
        // branches run on rebinds, so a recycled holder never keeps an earlier row's state.
        if (data.get(position).getFarm_focus() == 0) {
            holder.tvFocus.setChecked(false);
        } else {
            holder.tvFocus.setChecked(true);
        }
        // Each listener keeps the position given to this bind, and rebinding replaces it.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
        holder.tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemFocus(position);
            }
        });
        holder.tvComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemComments(position);
            }
        });
        // Without a header, the last row is size() - 1. With 10 farms this fires at position 9,
        // and an empty list never calls more().
        if (position == data.size() - 1) {
            onItemClick.more();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class FarmVPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_watch)
        TextView tvWatch;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_focus)
        CheckBox tvFocus;

        public FarmVPViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {

        void itemClick(int position);

        void itemFocus(int position);

        void itemComments(int position);

        /**
         * Invoked each time the final row binds, so it may be called again when that row rebinds.
         */
        void more();
    }
}
