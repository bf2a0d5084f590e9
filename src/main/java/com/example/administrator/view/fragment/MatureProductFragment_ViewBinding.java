/*
 * Connects MatureProductFragment to its layout and sends clicks on both buttons to onViewClicked.
 * The constructor finds the two text views and the product list by id, failing if any is missing
 * or of the wrong type, and keeps the two clickable views so unbind can detach their listeners.
 * The click listeners are ButterKnife's debouncing kind, so quick repeat taps are dropped instead
 * of each starting a screen.
 */
package com.example.administrator.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class MatureProductFragment_ViewBinding implements Unbinder {
  private MatureProductFragment target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View tvDeliveryView;

  private View tvUpFoodsView;

  @UiThread
  public MatureProductFragment_ViewBinding(final MatureProductFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_foods, "field 'tvUpFoods' and method 'onViewClicked'");
    target.tvUpFoods = Utils.castView(view, R.id.tv_up_foods, "field 'tvUpFoods'", TextView.class);
    tvUpFoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMatureProduct = Utils.findRequiredViewAsType(source, R.id.rv_mature_product, "field 'rvMatureProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatureProductFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelivery = null;
    target.tvUpFoods = null;
    target.rvMatureProduct = null;

    // Listeners are removed as well as the fields cleared, so a late click can no longer reach the
    // fragment.
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    tvUpFoodsView.setOnClickListener(null);
    tvUpFoodsView = null;
  }
}
