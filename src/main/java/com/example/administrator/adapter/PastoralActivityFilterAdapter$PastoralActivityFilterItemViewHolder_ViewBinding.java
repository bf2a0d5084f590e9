/*
 * Binds the single CheckBox field of a filter option row holder to the row's tv_content view, and
 * unbind nulls it again. The lookup throws when that id is absent or the view is not a CheckBox. A
 * second unbind call throws because target is already null.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class PastoralActivityFilterAdapter$PastoralActivityFilterItemViewHolder_ViewBinding implements Unbinder {
  private PastoralActivityFilterAdapter.PastoralActivityFilterItemViewHolder target;

  @UiThread
  public PastoralActivityFilterAdapter$PastoralActivityFilterItemViewHolder_ViewBinding(PastoralActivityFilterAdapter.PastoralActivityFilterItemViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastoralActivityFilterAdapter.PastoralActivityFilterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
