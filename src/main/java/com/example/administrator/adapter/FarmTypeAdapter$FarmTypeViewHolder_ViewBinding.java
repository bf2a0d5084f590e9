/*
 * Fills the four views of a farm area row into FarmTypeViewHolder by id when that holder's
 * constructor calls ButterKnife.bind, and nulls them in unbind. After unbind, target is null and
 * any further unbind throws.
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

public class FarmTypeAdapter$FarmTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null once unbind has run.
   */
  private FarmTypeAdapter.FarmTypeViewHolder target;

  @UiThread
  public FarmTypeAdapter$FarmTypeViewHolder_ViewBinding(FarmTypeAdapter.FarmTypeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another type,
    // and the quoted field name appears in the message.
    target.ivFarmArea = Utils.findRequiredViewAsType(source, R.id.iv_farm_area, "field 'ivFarmArea'", ImageView.class);
    target.tvAreastate = Utils.findRequiredViewAsType(source, R.id.tv_areastate, "field 'tvAreastate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvFarmAreaName = Utils.findRequiredViewAsType(source, R.id.tv_farm_area_name, "field 'tvFarmAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmTypeAdapter.FarmTypeViewHolder target = this.target;
    // Guards against a repeat unbind on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFarmArea = null;
    target.tvAreastate = null;
    target.tvNumber = null;
    target.tvFarmAreaName = null;
  }
}
