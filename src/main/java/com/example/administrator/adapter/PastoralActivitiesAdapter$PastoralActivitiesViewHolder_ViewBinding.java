/*
 * Connects the five view fields of an activity list row holder to views under the row, and unbind
 * nulls those same five fields. Each lookup throws when its id is missing or the view is of
 * another type. unbind throws if it is called after the target has already been cleared.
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

public class PastoralActivitiesAdapter$PastoralActivitiesViewHolder_ViewBinding implements Unbinder {
  private PastoralActivitiesAdapter.PastoralActivitiesViewHolder target;

  @UiThread
  public PastoralActivitiesAdapter$PastoralActivitiesViewHolder_ViewBinding(PastoralActivitiesAdapter.PastoralActivitiesViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastoralActivitiesAdapter.PastoralActivitiesViewHolder target = this.target;
    // Reaching here means unbind already ran, since it sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvState = null;
    target.tvPrice = null;
    target.tvBuy = null;
  }
}
