/*
 * Connects the six views of a farm card row (cover image, view and comment counts, avatar, name
 * and follow checkbox) to FarmVPViewHolder by id when that holder calls ButterKnife.bind. It
 * releases them in unbind.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FarmVPAdapter$FarmVPViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null once unbind has run, which makes a later unbind throw.
   */
  private FarmVPAdapter.FarmVPViewHolder target;

  @UiThread
  public FarmVPAdapter$FarmVPViewHolder_ViewBinding(FarmVPAdapter.FarmVPViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the row or is not of the expected class, and
    // the quoted text names the field in the error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvFocus is looked up as a CheckBox, which must match the holder field's declared type.
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmVPAdapter.FarmVPViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvWatch = null;
    target.tvComments = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvFocus = null;
  }
}
