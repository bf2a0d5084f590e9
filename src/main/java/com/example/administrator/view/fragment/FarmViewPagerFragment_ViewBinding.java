/*
 * Connects FarmViewPagerFragment to its inflated layout: the constructor finds the view with id
 * rv_farm, checks that it is a RecyclerView and stores it in rvFarm, failing if it is missing or
 * of another type.
 */
package com.example.administrator.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FarmViewPagerFragment_ViewBinding implements Unbinder {
  private FarmViewPagerFragment target;

  @UiThread
  public FarmViewPagerFragment_ViewBinding(FarmViewPagerFragment target, View source) {
    this.target = target;

    target.rvFarm = Utils.findRequiredViewAsType(source, R.id.rv_farm, "field 'rvFarm'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmViewPagerFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFarm = null;
  }
}
