/*
 * Binds the title TextView field of a filter group header holder to the tv_title view under the
 * row, and unbind clears it. Binding throws when the view is missing or not a TextView. unbind
 * throws when called twice, since the first call nulls target.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class PastoralActivityFilterAdapter$PastoralActivityFilterTitleViewHolder_ViewBinding implements Unbinder {
  private PastoralActivityFilterAdapter.PastoralActivityFilterTitleViewHolder target;

  @UiThread
  public PastoralActivityFilterAdapter$PastoralActivityFilterTitleViewHolder_ViewBinding(PastoralActivityFilterAdapter.PastoralActivityFilterTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastoralActivityFilterAdapter.PastoralActivityFilterTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
