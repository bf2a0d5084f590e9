package com.example.administrator.adapter;

import android.content.Context;

import com.example.administrator.model.FarmVPBean;

import java.util.List;

/**
 * The farms recommended to a user without a farm: the farm cards of the farm grids (the caller's
 * grid gives the first one the full width), whose listener also hears of adding a farm.
 */
public class MineRecommendFarmAdapter extends FarmVPAdapter {

    public MineRecommendFarmAdapter(Context context, List<FarmVPBean.ResultBean> data, OnItemClick onItemClick) {
        super(context, data, onItemClick);
    }

    public interface OnItemClick extends FarmVPAdapter.OnItemClick {

        /** Asked by no card: the grid offers no control for adding a farm. */
        void addFarm();
    }
}
