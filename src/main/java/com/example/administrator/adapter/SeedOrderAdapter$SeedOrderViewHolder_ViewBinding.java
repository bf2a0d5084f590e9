/*
 * Finds the five views of a seed order row in the source view, including an AmountView, and stores
 * them in the holder's fields. unbind sets the same fields back to null. Lookups go through
 * Utils.findRequiredViewAsType, which throws when an id is missing or its view is of another type.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;
import com.example.administrator.view.AmountView;

public class SeedOrderAdapter$SeedOrderViewHolder_ViewBinding implements Unbinder {
  private SeedOrderAdapter.SeedOrderViewHolder target;

  @UiThread
  public SeedOrderAdapter$SeedOrderViewHolder_ViewBinding(SeedOrderAdapter.SeedOrderViewHolder target,
      View source) {
    this.target = target;

    target.ivSeed = Utils.findRequiredViewAsType(source, R.id.iv_seed, "field 'ivSeed'", ImageView.class);
    target.tvSeedName = Utils.findRequiredViewAsType(source, R.id.tv_seed_name, "field 'tvSeedName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSeedPrice = Utils.findRequiredViewAsType(source, R.id.tv_seed_price, "field 'tvSeedPrice'", TextView.class);
    // The row layout must hold an AmountView under this id, or the cast check fails here when the
    // holder is built.
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedOrderAdapter.SeedOrderViewHolder target = this.target;
    // Clearing twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeed = null;
    target.tvSeedName = null;
    target.tvType = null;
    target.tvSeedPrice = null;
    target.amountView = null;
  }
}
