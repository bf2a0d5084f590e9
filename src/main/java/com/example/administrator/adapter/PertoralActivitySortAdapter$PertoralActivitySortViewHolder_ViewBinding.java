/*
 * Looks up the single CheckBox of an activity sort row by id and stores it in the holder's
 * tvContent field. unbind sets that field back to null. The holder's constructor reaches this
 * class through ButterKnife.bind.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class PertoralActivitySortAdapter$PertoralActivitySortViewHolder_ViewBinding implements Unbinder {
  private PertoralActivitySortAdapter.PertoralActivitySortViewHolder target;

  @UiThread
  public PertoralActivitySortAdapter$PertoralActivitySortViewHolder_ViewBinding(PertoralActivitySortAdapter.PertoralActivitySortViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a CheckBox. The field is named
    // in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PertoralActivitySortAdapter.PertoralActivitySortViewHolder target = this.target;
    // Clearing twice is refused, because the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
