/*
 * Binds the timeline row holder's icon and two text views to a row view, and clears them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by its name and calls the
 * constructor.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normelor.base.R;

public class FarmDynamicAdapter$FarmDynamicViewHolder_ViewBinding implements Unbinder {
  private FarmDynamicAdapter.FarmDynamicViewHolder target;

  /**
   * The ids come from two R classes, com.normelor.base.R for image and the app's R for the texts, so
   * the layout must include ids from both.
   */
  @UiThread
  public FarmDynamicAdapter$FarmDynamicViewHolder_ViewBinding(
      FarmDynamicAdapter.FarmDynamicViewHolder target, View source) {
    // The target is kept so unbind can null the same fields later; a missing id or a view of the
    // wrong type makes the lookups below throw at once.
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.example.administrator.farm.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.example.administrator.farm.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmDynamicAdapter.FarmDynamicViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
