/*
 * Lists farm shops under a banner header in a single RecyclerView. Position 0 is always the
 * header, built from the image list, and positions 1 onward map to data elements shifted down by
 * one. getItemCount, getItemViewType and onBindViewHolder must therefore keep the same one-row
 * offset. Taps on banner pages and shop images go to OnItemClick. Binding the final row calls
 * more().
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

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmShopBean;
import com.example.administrator.util.BannerUtil;
import com.example.administrator.util.GlideRoundTransform;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class FarmShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder to choose
     * the layout and holder class.
     */
    public static final int HEAD_TYPE = -1;
    public static final int ITEM_TYPE = 0;
    private Context context;
    private List<FarmShopBean.ResultBean> data;
    private List<String> images;
    private OnItemClick onItemClick;

    public FarmShopAdapter(Context context, List<FarmShopBean.ResultBean> data, List<String> images, OnItemClick onItemClick) {
        this.context = context;
        this.images = images;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case HEAD_TYPE: {
                // Inflated without a parent, so the root's layout params are set by hand: full
                // width, height wrapping the content.
                View view = inflater.inflate(R.layout.item_farm_shop_head, null, true);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FarmShopHeadViewHolder(view);
            }
            case ITEM_TYPE: {
                View view = inflater.inflate(R.layout.item_farm_shop, null, true);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FarmShopViewHolder(view);
            }
            default: {
                return new FarmShopViewHolder(null);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            FarmShopHeadViewHolder headViewHolder = (FarmShopHeadViewHolder) holder;
            // Runs on every bind of the header, so BannerUtil is handed the current images list
            // each time.
            BannerUtil.startBanner(headViewHolder.banner, images);
            headViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // This parameter shadows the row position. It is the banner's page index, not
                    // an adapter position.
                    onItemClick.bannerItemClick(position);
                }
            });
        } else {
            // Item rows are shifted by one because of the banner header
            FarmShopViewHolder itemViewHolder = (FarmShopViewHolder) holder;
            // Header offset: adapter position 3 reads data element 2.
            itemViewHolder.tvFarmShopName.setText(data.get(position - 1).getPsrsonalFarmName());
            Glide.with(context).load(data.get(position - 1).getImgPath()).transform(new GlideRoundTransform(context)).into(itemViewHolder.ivFarmShop);
            itemViewHolder.ivFarmShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets the data index, not the adapter position.
                    onItemClick.itemClick(position - 1);
                }
            });
        }
        // Because of the header, the last row has adapter position data.size(); with 5 shops that
        // is position 5. When data is empty, this fires while the header itself is bound.
        if (position == data.size()) {
            onItemClick.more();
        }

    }


    static class FarmShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_farm_shop)
        ImageView ivFarmShop;
        @BindView(R.id.tv_farm_shop_name)
        TextView tvFarmShopName;

        public FarmShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FarmShopHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_farm_shop)
        Banner banner;

        public FarmShopHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 5 shops give 6 rows, and an empty list still shows the
        // banner.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item row.
        if (position == 0) {
            return HEAD_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    public interface OnItemClick {
        void itemClick(int position);

        /**
         * Receives the banner's page index as reported by its listener.
         */
        void bannerItemClick(int position);

        /**
         * Called each time the last row is bound, so it can repeat whenever that row scrolls back
         * into view and rebinds.
         */
        void more();
    }
}
