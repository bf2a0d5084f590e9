/*
 * Binds the three views of one land tile (label, checkbox and container) to the fields of an
 * AllLandAdapter.AllLandViewHolder. The constructor looks up each view by id inside the tile, and
 * unbind nulls the fields again. Clearing a binding works only once.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class AllLandAdapter$AllLandViewHolder_ViewBinding implements Unbinder {
  private AllLandAdapter.AllLandViewHolder target;

  @UiThread
  public AllLandAdapter$AllLandViewHolder_ViewBinding(AllLandAdapter.AllLandViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, binding fails at once instead of
    // leaving a null field.
    target.btnLand = Utils.findRequiredViewAsType(source, R.id.btn_land, "field 'btnLand'", TextView.class);
    target.cbArea = Utils.findRequiredViewAsType(source, R.id.cb_area, "field 'cbArea'", CheckBox.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLandAdapter.AllLandViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLand = null;
    target.cbArea = null;
    target.llLand = null;
  }
}
