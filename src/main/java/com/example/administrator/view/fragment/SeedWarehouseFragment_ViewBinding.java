/*
 * Assigns the RecyclerView with id rv_seed_warehouse in the inflated layout to
 * SeedWarehouseFragment's rvSeedWarehouse field, and nulls it on unbind. The lookup fails when the
 * view is absent or has another type. unbind clears its target first, so calling it twice throws
 * IllegalStateException instead of clearing fields again.
 */
package com.example.administrator.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class SeedWarehouseFragment_ViewBinding implements Unbinder {
  private SeedWarehouseFragment target;

  @UiThread
  public SeedWarehouseFragment_ViewBinding(SeedWarehouseFragment target, View source) {
    this.target = target;

    target.rvSeedWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_seed_warehouse, "field 'rvSeedWarehouse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedWarehouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeedWarehouse = null;
  }
}
