/*
 * Binds the four views of one billing row to the fields of a
 * BillingDetailsAdapter.BillingDetailsViewHolder: name, time, price and the clickable container.
 * The constructor looks up each view by id and casts it. unbind nulls them again and throws if it
 * is called a second time.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class BillingDetailsAdapter$BillingDetailsViewHolder_ViewBinding implements Unbinder {
  private BillingDetailsAdapter.BillingDetailsViewHolder target;

  @UiThread
  public BillingDetailsAdapter$BillingDetailsViewHolder_ViewBinding(
      BillingDetailsAdapter.BillingDetailsViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched type fails here, when the row is bound, instead of leaving a
    // null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // rlItem is the view the adapter listens on for taps on the whole row.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailsAdapter.BillingDetailsViewHolder target = this.target;
    // target is cleared on the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.rlItem = null;
  }
}
