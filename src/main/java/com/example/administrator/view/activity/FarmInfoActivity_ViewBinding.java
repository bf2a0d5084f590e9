/*
 * Binds FarmInfoActivity's tab layout, grid list, seed image and development text to its fields,
 * and routes seed-image clicks to its no-argument onViewClicked. If a required id is absent from
 * the layout, the lookup throws an exception naming the field from the description string. unbind
 * clears the four fields and the one listener, and may run only once.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FarmInfoActivity_ViewBinding implements Unbinder {
  private FarmInfoActivity target;

  private View ivSeedClickView;

  @UiThread
  public FarmInfoActivity_ViewBinding(FarmInfoActivity target) {
    // Uses the decor view as the root so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmInfoActivity_ViewBinding(final FarmInfoActivity target, View source) {
    this.target = target;

    View view;
    target.farmTypeTab = Utils.findRequiredViewAsType(source, R.id.farm_type_tab, "field 'farmTypeTab'", TabLayout.class);
    target.rvFarmType = Utils.findRequiredViewAsType(source, R.id.rv_farm_type, "field 'rvFarmType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_seed, "field 'ivSeed' and method 'onViewClicked'");
    target.ivSeed = Utils.castView(view, R.id.iv_seed, "field 'ivSeed'", ImageView.class);
    // The seed view is kept so unbind can detach its listener.
    ivSeedClickView = view;
    // The debouncing listener ignores rapid repeat taps on the seed image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDevelopment = Utils.findRequiredViewAsType(source, R.id.tv_development, "field 'tvDevelopment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmInfoActivity target = this.target;
    // A second call throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.farmTypeTab = null;
    target.rvFarmType = null;
    target.ivSeed = null;
    target.tvDevelopment = null;

    ivSeedClickView.setOnClickListener(null);
    ivSeedClickView = null;
  }
}
