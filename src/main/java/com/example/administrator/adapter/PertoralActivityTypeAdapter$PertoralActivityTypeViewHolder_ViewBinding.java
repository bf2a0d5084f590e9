/*
 * Looks up the single CheckBox of an activity type row by id and stores it in the holder's
 * tvContent field. unbind sets the field to null again. ButterKnife.bind in the holder's
 * constructor reaches this class.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class PertoralActivityTypeAdapter$PertoralActivityTypeViewHolder_ViewBinding implements Unbinder {
  private PertoralActivityTypeAdapter.PertoralActivityTypeViewHolder target;

  @UiThread
  public PertoralActivityTypeAdapter$PertoralActivityTypeViewHolder_ViewBinding(PertoralActivityTypeAdapter.PertoralActivityTypeViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the row or the found view is not a CheckBox. The message
    // names the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PertoralActivityTypeAdapter.PertoralActivityTypeViewHolder target = this.target;
    // Only the first unbind succeeds, because later calls find the target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
