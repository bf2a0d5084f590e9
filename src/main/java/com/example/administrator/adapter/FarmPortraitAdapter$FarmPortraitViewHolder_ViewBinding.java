/*
 * Attaches the five views of the vertical timeline row holder, a title, a time, two line views and
 * an icon, from a row view, and nulls them again on unbind. The two line views are looked up as
 * plain View, so no type check applies to them.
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

public class FarmPortraitAdapter$FarmPortraitViewHolder_ViewBinding implements Unbinder {
  private FarmPortraitAdapter.FarmPortraitViewHolder target;

  /**
   * The ids come from both the app's R and com.normelor.base.R, so item_schedule_portrait must contain
   * all five.
   */
  @UiThread
  public FarmPortraitAdapter$FarmPortraitViewHolder_ViewBinding(
      FarmPortraitAdapter.FarmPortraitViewHolder target, View source) {
    this.target = target;

    target.showTitle = Utils.findRequiredViewAsType(source, R.id.show_title, "field 'showTitle'", TextView.class);
    target.showTime = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'showTime'", TextView.class);
    // findRequiredView only checks that the id exists in source; no cast is made.
    target.lineNormal = Utils.findRequiredView(source, R.id.line_normal, "field 'lineNormal'");
    target.lineHighlight = Utils.findRequiredView(source, R.id.line_highlight, "field 'lineHighlight'");
    target.image = Utils.findRequiredViewAsType(source, com.normelor.base.R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmPortraitAdapter.FarmPortraitViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTitle = null;
    target.showTime = null;
    target.lineNormal = null;
    target.lineHighlight = null;
    target.image = null;
  }
}
