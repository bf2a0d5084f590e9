/*
 * Links VegetableFragment's rvVegetable field to the rv_vegetable view when constructed, and
 * clears it again on unbind.
 */
package com.example.administrator.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class VegetableFragment_ViewBinding implements Unbinder {
  private VegetableFragment target;

  @UiThread
  public VegetableFragment_ViewBinding(VegetableFragment target, View source) {
    this.target = target;

    // Fails when the layout has no rv_vegetable view of type RecyclerView.
    target.rvVegetable = Utils.findRequiredViewAsType(source, R.id.rv_vegetable, "field 'rvVegetable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableFragment target = this.target;
    // Target is nulled after the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVegetable = null;
  }
}
