/*
 * Connects a FarmShopActivity's back button, shop list and refresh layout to its fields, and sends
 * clicks on the back button to its onViewClicked method, which takes no arguments. unbind can be
 * called once; it clears the fields and removes the listener.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FarmShopActivity_ViewBinding implements Unbinder {
    private FarmShopActivity target;

    private View ivBackView;

    @UiThread
    public FarmShopActivity_ViewBinding(FarmShopActivity target) {
        // Searches the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FarmShopActivity_ViewBinding(final FarmShopActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on, because the target's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
        target.rvFarmShop = Utils.findRequiredViewAsType(source, R.id.rv_farm_shop, "field 'rvFarmShop'", RecyclerView.class);
        target.refreshShop = Utils.findRequiredViewAsType(source, R.id.refresh_shop, "field 'refreshShop'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FarmShopActivity target = this.target;
        // A repeated call throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvFarmShop = null;
        target.refreshShop = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
