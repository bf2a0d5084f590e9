/*
 * Draws a growth timeline for each sowing record. The record's maturity status, a string from "1"
 * to "5", decides which of four stages count as finished and which single stage shows the seed
 * name and a collect icon. onBindViewHolder sets the name on the active stage, then calls partOne
 * to partFour. Each of these paints one stage's line and spot with the _luse or _huise images and
 * shows or hides its name and collect view. partFour also paints a closing fifth segment. Taps on
 * any collect icon report the row position through OnItemClick.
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
import com.example.administrator.model.SowDetailBean;

import java.util.List;

public class SowDetailAdapter extends RecyclerView.Adapter<SowDetailAdapter.SowDetailViewHolder> {
    private Context context;
    private List<SowDetailBean.ResultBean> data;
    private OnItemClick onItemClick;

    public SowDetailAdapter(Context context, List<SowDetailBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SowDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sow_detail, null, true);
        // Rows have a fixed height of 300 pixels instead of wrapping their content.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 300);
        view.setLayoutParams(lp);
        return new SowDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SowDetailViewHolder holder, final int position) {
        // A String switch compares with equals, so a null status throws NullPointerException. A
        // value outside "1" to "5" matches no case, and the recycled holder keeps whatever a
        // previous bind painted.
        switch (data.get(position).getMatureStatus()) {
            // Status 1 has no finished and no active stage: every line and spot gets the _huise
            // images, and no name or collect icon is visible.
            case "1":
                partOne(holder, false, false);
                partTwo(holder, false, false);
                partThree(holder, false, false);
                partFour(holder, false, false);
                break;
            // Status N from 2 to 5 makes stage N-1 active. Its name is set and shown with its
            // collect icon, earlier stages are finished but their names hidden, and later stages
            // stay unfinished. For example, "3" sets tvSeedName2 and calls partOne(false, true),
            // partTwo(true, true), then partThree and partFour with false, false.
            case "2":
                // The other name views may still hold a recycled row's text, but the part calls
                // below make them INVISIBLE.
                holder.tvSeedName1.setText(data.get(position).getSeedsName());
                partOne(holder, true, true);
                partTwo(holder, false, false);
                partThree(holder, false, false);
                partFour(holder, false, false);
                break;
            case "3":
                holder.tvSeedName2.setText(data.get(position).getSeedsName());
                partOne(holder, false, true);
                partTwo(holder, true, true);
                partThree(holder, false, false);
                partFour(holder, false, false);
                break;
            case "4":
                holder.tvSeedName3.setText(data.get(position).getSeedsName());
                partOne(holder, false, true);
                partTwo(holder, false, true);
                partThree(holder, true, true);
                partFour(holder, false, false);
                break;
            case "5":
                holder.tvSeedName4.setText(data.get(position).getSeedsName());
                partOne(holder, false, true);
                partTwo(holder, false, true);
                partThree(holder, false, true);
                partFour(holder, true, true);
                break;
        }
        // All four collect listeners are set on every bind, whichever stage is active. Each passes
        // only the row position, so the callback cannot tell which stage was tapped.
        holder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
        holder.ivCollect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
        holder.ivCollect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
        holder.ivCollect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    /**
     * isCollection switches the name and collect icon between VISIBLE and INVISIBLE, which keeps
     * their space so the timeline does not shift. isFinished picks the _luse or _huise pair for
     * the line and spot.
     */
    private void partOne(@NonNull SowDetailViewHolder holder,boolean isCollection,boolean isFinished){
        holder.tvSeedName1.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        holder.ivCollect.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        if (isFinished) {
            holder.ivLine1.setImageResource(R.mipmap.juxing_luse);
            holder.ivSpot1.setImageResource(R.mipmap.tuoyuan_luse);
        } else {
            holder.ivLine1.setImageResource(R.mipmap.juxing_huise);
            holder.ivSpot1.setImageResource(R.mipmap.tuoyuan_huise);
        }
    }
    private void partTwo(@NonNull SowDetailViewHolder holder,boolean isCollection,boolean isFinished){
        holder.tvSeedName2.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        holder.ivCollect2.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        if (isFinished) {
            holder.ivLine2.setImageResource(R.mipmap.juxing_luse);
            holder.ivSpot2.setImageResource(R.mipmap.tuoyuan_luse);
        } else {
            holder.ivLine2.setImageResource(R.mipmap.juxing_huise);
            holder.ivSpot2.setImageResource(R.mipmap.tuoyuan_huise);
        }
    }
    private void partThree(@NonNull SowDetailViewHolder holder,boolean isCollection,boolean isFinished){
        holder.tvSeedName3.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        holder.ivCollect3.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        if (isFinished) {
            holder.ivLine3.setImageResource(R.mipmap.juxing_luse);
            holder.ivSpot3.setImageResource(R.mipmap.tuoyuan_luse);
        } else {
            holder.ivLine3.setImageResource(R.mipmap.juxing_huise);
            holder.ivSpot3.setImageResource(R.mipmap.tuoyuan_huise);
        }
    }
    /**
     * Besides stage four, this paints ivLine5 and ivSpot5. The closing segment is finished exactly
     * when stage four is, and that happens only for status "5".
     */
    private void partFour(@NonNull SowDetailViewHolder holder,boolean isCollection,boolean isFinished){
        holder.tvSeedName4.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        holder.ivCollect4.setVisibility(isCollection ? View.VISIBLE : View.INVISIBLE);
        if (isFinished) {
            holder.ivLine4.setImageResource(R.mipmap.juxing_luse);
            holder.ivSpot4.setImageResource(R.mipmap.tuoyuan_luse);
            holder.ivLine5.setImageResource(R.mipmap.juxing_luse);
            holder.ivSpot5.setImageResource(R.mipmap.sanjia_luse);
        } else {
            holder.ivLine4.setImageResource(R.mipmap.juxing_huise);
            holder.ivSpot4.setImageResource(R.mipmap.tuoyuan_huise);
            holder.ivLine5.setImageResource(R.mipmap.juxing_huise);
            holder.ivSpot5.setImageResource(R.mipmap.sanjiao_huise);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds one timeline row's views; ButterKnife.bind fills all twenty-three fields from the item
     * view when the holder is created.
     */
    static class SowDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_sow)
        TextView tvNoSow;
        @BindView(R.id.iv_line1)
        ImageView ivLine1;
        @BindView(R.id.iv_spot1)
        ImageView ivSpot1;
        @BindView(R.id.tv_seed_name1)
        TextView tvSeedName1;
        @BindView(R.id.tv_sow1)
        TextView tvSow1;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.iv_line2)
        ImageView ivLine2;
        @BindView(R.id.iv_spot2)
        ImageView ivSpot2;
        @BindView(R.id.tv_seed_name2)
        TextView tvSeedName2;
        @BindView(R.id.tv_sow2)
        TextView tvSow2;
        @BindView(R.id.iv_collect2)
        ImageView ivCollect2;
        @BindView(R.id.iv_line3)
        ImageView ivLine3;
        @BindView(R.id.iv_spot3)
        ImageView ivSpot3;
        @BindView(R.id.tv_seed_name3)
        TextView tvSeedName3;
        @BindView(R.id.tv_sow3)
        TextView tvSow3;
        @BindView(R.id.iv_collect3)
        ImageView ivCollect3;
        @BindView(R.id.iv_line4)
        ImageView ivLine4;
        @BindView(R.id.iv_spot4)
        ImageView ivSpot4;
        @BindView(R.id.tv_seed_name4)
        TextView tvSeedName4;
        @BindView(R.id.tv_sow4)
        TextView tvSow4;
        @BindView(R.id.iv_collect4)
        ImageView ivCollect4;
        @BindView(R.id.iv_line5)
        ImageView ivLine5;
        @BindView(R.id.iv_spot5)
        ImageView ivSpot5;

        public SowDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of the row whose collect icon was tapped, from any of the four stages.
     */
    public interface OnItemClick {
        void itemClick(int position);
    }
}
