/*
 * Wires FarmCommentsActivity's views to its fields and click handler, and later undoes that
 * wiring. The constructor finds each required view under a root view and stores it on the target.
 * It puts debouncing click listeners on the back image and on the submit text. Both listeners
 * forward to the same onViewClicked(View), which gets the clicked view so it can tell the two
 * apart. unbind may run only once; it clears the target's four view fields and detaches both
 * listeners.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FarmCommentsActivity_ViewBinding implements Unbinder {
  private FarmCommentsActivity target;

  private View ivBackClickView;

  private View tvSubClickView;

  @UiThread
  public FarmCommentsActivity_ViewBinding(FarmCommentsActivity target) {
    // Binding from the activity's decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmCommentsActivity_ViewBinding(final FarmCommentsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked view is kept here so unbind can remove its listener after the target's fields
    // are nulled.
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFarmComments = Utils.findRequiredViewAsType(source, R.id.rv_farm_comments, "field 'rvFarmComments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmCommentsActivity target = this.target;
    // A second call finds target already null and throws, because the line below clears it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvFarmComments = null;
    target.tvSub = null;
    target.etComments = null;

    // Removing the listeners drops their references to the target activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
  }
}
