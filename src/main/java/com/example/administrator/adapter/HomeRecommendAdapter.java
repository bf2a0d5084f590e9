/*
 * Turns the recommend entries and the ad list into one scrolling list. rows() rebuilds the order
 * of positions from data and advs on every call, and getItemViewType, getItemCount and
 * onBindViewHolder all read it. The lists can therefore change between calls, as long as the
 * caller notifies. Ads carry an index into advs; farms, areas and activities carry their index in
 * data, picked out by recommend_type. Binding wires taps to the OnItemClick listener, and binding
 * the last row also asks it for more.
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
import com.example.administrator.model.GetRecommendAdvBean;
import com.example.administrator.model.GetRecommendBean;
import com.example.administrator.util.GlideCircleTransform;
import com.example.administrator.util.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The recommend home: the first ad across the top, the recommended farms two in a row, the other
 * ads, the areas two in a row, then the activities one in a row. View types below -1 (ads and
 * activities) span the whole row. Callbacks get indexes into data, or into advs for an ad.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.ViewHolder> {
    /**
     * The ad and activity types are negative and the farm and area types are 0 and 1.
     * onCreateViewHolder gives item_farm_vp to any type other than -2 and -3, so farms and areas
     * share one layout.
     */
    private static final int TYPE_ADV = -2;
    private static final int TYPE_ACTIVITY = -3;
    private static final int TYPE_FARM = 0;
    private static final int TYPE_AREA = 1;
    private Context context;
    /**
     * Holds farms, areas and activities together. An entry whose recommend_type is none of "farm",
     * "area" or "activity" gets no row.
     */
    private List<GetRecommendBean.ResultBean> data;
    /**
     * Ad 0 goes above the farms, and ads 1 and up go between the farms and the areas.
     */
    private List<GetRecommendAdvBean.ResultBean> advs;
    private OnItemClick onItemClick;

    /**
     * Keeps the caller's list references, so changes the caller makes to them show up after a
     * notify.
     */
    public HomeRecommendAdapter(Context context, List<GetRecommendBean.ResultBean> data, List<GetRecommendAdvBean.ResultBean> advs, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.advs = advs;
        this.onItemClick = onItemClick;
    }

    /** Each row as {view type, index into data or advs}. */
    private List<int[]> rows() {
        // Example: with 3 ads and data [farm, area, farm, activity], the rows are {-2,0}, {0,0},
        // {0,2}, {-2,1}, {-2,2}, {1,1}, {-3,3}. The list is rebuilt on every call, so each count,
        // type or bind walks both lists again.
        List<int[]> rows = new ArrayList<>();
        // With no ads there is no top ad, and the later loop, which starts at 1, adds none either.
        if (advs.size() > 0) {
            rows.add(new int[]{TYPE_ADV, 0});
        }
        addRows(rows, "farm", TYPE_FARM);
        for (int i = 1; i < advs.size(); i++) {
            rows.add(new int[]{TYPE_ADV, i});
        }
        addRows(rows, "area", TYPE_AREA);
        addRows(rows, "activity", TYPE_ACTIVITY);
        return rows;
    }

    /**
     * Keeps data order inside each type. equals is called on the constant, so a null
     * recommend_type matches nothing instead of throwing.
     */
    private void addRows(List<int[]> rows, String recommendType, int viewType) {
        for (int i = 0; i < data.size(); i++) {
            if (recommendType.equals(data.get(i).getRecommend_type())) {
                rows.add(new int[]{viewType, i});
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows().get(position)[0];
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type that is neither ad nor activity, which means farm or area, falls through to
        // item_farm_vp.
        int layout = viewType == TYPE_ADV ? R.layout.item_home_adv
                : viewType == TYPE_ACTIVITY ? R.layout.item_activities : R.layout.item_farm_vp;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // row[1] indexes advs for an ad row and data for every other row.
        int[] row = rows().get(position);
        final int index = row[1];
        if (row[0] == TYPE_ADV) {
            Glide.with(context).load(advs.get(index).getAdv_position_img_adress()).into(holder.iv);
            holder.iv.setOnClickListener(v -> onItemClick.itemAdvClick(index));
        } else if (row[0] == TYPE_ACTIVITY) {
            GetRecommendBean.ResultBean activity = data.get(index);
            Glide.with(context).load(activity.getRecommend_url()).into(holder.iv);
            holder.tvName.setText(activity.getRecommend_name());
            // the price comes untyped: a number reads as a double
            Object price = activity.getRecommend_price();
            // A Number shows with at most two decimals and no trailing zeros: 12.50 gives ￥12.5
            // and 30.0 gives ￥30. Any other value is appended as it is, so null shows as ￥null.
            holder.tvPrice.setText("￥" + (price instanceof Number ? new DecimalFormat("0.##").format(price) : price));
            holder.tvState.setText("已售" + activity.getRecommend_sell());
            holder.iv.setOnClickListener(v -> onItemClick.itemActivityClick(index));
            holder.tvBuy.setOnClickListener(v -> onItemClick.itemActivityReserve(index));
        } else {
            // Captured as a final local so the click lambdas below can pick the farm or the area
            // callback.
            final boolean farm = row[0] == TYPE_FARM;
            GetRecommendBean.ResultBean entry = data.get(index);
            Glide.with(context).load(entry.getRecommend_url()).transform(new GlideRoundTransform(context)).into(holder.iv);
            // Set on every bind because farm and area rows share a layout and recycle each other's
            // holders. Without the reset, an area could keep a farm's head image.
            holder.ivHead.setVisibility(farm ? View.VISIBLE : View.GONE);
            if (farm) {
                // The head shows the same recommend_url image as the card, cropped to a circle.
                Glide.with(context).load(entry.getRecommend_url()).transform(new GlideCircleTransform(context)).into(holder.ivHead);
            }
            holder.tvName.setText(entry.getRecommend_name());
            // the comment count comes as recommend_sort
            holder.tvComments.setText(entry.getRecommend_sort() + "");
            holder.tvWatch.setText(entry.getRecommend_browse() + "");
            // Any non-zero attention value shows as followed.
            holder.tvFocus.setChecked(entry.getRecommend_attention() != 0);
            holder.iv.setOnClickListener(v -> {
                if (farm) {
                    onItemClick.itemFarmClick(index);
                } else {
                    onItemClick.itemAreaClick(index);
                }
            });
            // tvFocus is a CheckBox, so a click toggles its look before the callback runs. The
            // next bind resets it from recommend_attention.
            holder.tvFocus.setOnClickListener(v -> {
                if (farm) {
                    onItemClick.itemFarmFocus(index);
                } else {
                    onItemClick.itemAreaFocus(index);
                }
            });
            holder.tvComments.setOnClickListener(v -> {
                if (farm) {
                    onItemClick.itemFarmComments(index);
                } else {
                    onItemClick.itemAreaComments(index);
                }
            });
        }
        // Runs each time the last row binds, so rebinding it, for example after scrolling back or
        // a notify, asks for more again. With zero rows nothing binds and more() is never called.
        if (position == getItemCount() - 1) {
            onItemClick.more();
        }
    }

    /**
     * One holder serves all three layouts. findViewById gives null for an id a layout lacks, and
     * each branch of onBindViewHolder touches only the views of its own type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView ivHead;
        TextView tvName;
        TextView tvComments;
        TextView tvWatch;
        CheckBox tvFocus;
        TextView tvPrice;
        TextView tvState;
        TextView tvBuy;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvComments = itemView.findViewById(R.id.tv_comments);
            tvWatch = itemView.findViewById(R.id.tv_watch);
            tvFocus = itemView.findViewById(R.id.tv_focus);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvState = itemView.findViewById(R.id.tv_state);
            tvBuy = itemView.findViewById(R.id.tv_buy);
        }
    }

    public interface OnItemClick {
        void itemFarmClick(int position);

        void itemFarmFocus(int position);

        void itemFarmComments(int position);

        void itemAreaClick(int position);

        void itemAreaComments(int position);

        void itemAreaFocus(int position);

        void itemAdvClick(int position);

        void itemActivityClick(int position);

        void itemActivityReserve(int position);

        /**
         * Called from onBindViewHolder whenever the last row is bound.
         */
        void more();
    }
}
