/*
 * Connects a FarmInfoNextActivity's fields to the views in its layout, and sends clicks on the buy
 * and comments text views to its onViewClicked method with the clicked view, so the activity can
 * tell the two apart. The constructor needs the layout to be in place already. unbind undoes the
 * binding once: it clears every bound field, then removes the two listeners.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.example.administrator.farm.R;

public class FarmInfoNextActivity_ViewBinding implements Unbinder {
    private FarmInfoNextActivity target;

    /**
     * Kept so that unbind can remove the click listeners after the target's fields have been set
     * to null.
     */
    private View tvBuyView;
    private View tvCommentsView;

    @UiThread
    public FarmInfoNextActivity_ViewBinding(FarmInfoNextActivity target) {
        // Searches the window's decor view, so every id is looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FarmInfoNextActivity_ViewBinding(final FarmInfoNextActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JZVideoPlayerStandard.class);
        target.rvFarmArea = Utils.findRequiredViewAsType(source, R.id.rv_farm_area, "field 'rvFarmArea'", RecyclerView.class);
        View view;
        // The view is found once, then both cast into the field and given the click listener, so
        // the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
        target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onViewClicked'");
        target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
        tvCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPresentPrice = Utils.findRequiredViewAsType(source, R.id.tv_present_price, "field 'tvPresentPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FarmInfoNextActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.rvFarmArea = null;
        target.tvBuy = null;
        target.rlBuy = null;
        target.tvBrowse = null;
        target.tvComments = null;
        target.tvPrice = null;
        target.tvPresentPrice = null;

        // Removing the listeners drops their reference to the activity held through the anonymous
        // classes.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        tvCommentsView.setOnClickListener(null);
        tvCommentsView = null;
    }
}
