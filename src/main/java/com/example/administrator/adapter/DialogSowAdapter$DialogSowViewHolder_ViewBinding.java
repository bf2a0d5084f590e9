/*
 * Wires the two text views of a sow-dialog row holder to views in its item layout and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor, and unbind may run once per instance.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class DialogSowAdapter$DialogSowViewHolder_ViewBinding implements Unbinder {
  private DialogSowAdapter.DialogSowViewHolder target;

  @UiThread
  public DialogSowAdapter$DialogSowViewHolder_ViewBinding(DialogSowAdapter.DialogSowViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so the row layout must contain both ids.
    target.tvLandName = Utils.findRequiredViewAsType(source, R.id.tv_land_name, "field 'tvLandName'", TextView.class);
    target.tvSow = Utils.findRequiredViewAsType(source, R.id.tv_sow, "field 'tvSow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSowAdapter.DialogSowViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLandName = null;
    target.tvSow = null;
  }
}
