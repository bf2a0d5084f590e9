/*
 * Connects a FarmInfomationActivity's views to its fields. The save, back and head image views
 * send their clicks to the one onViewClicked method, passing the clicked view. The two edit texts
 * are bound without listeners. unbind may run once; it clears the fields and then removes the
 * three listeners.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FarmInfomationActivity_ViewBinding implements Unbinder {
  private FarmInfomationActivity target;

  /**
   * These hold the three clickable views so that unbind can detach their listeners after the
   * fields are cleared.
   */
  private View tvSaveView;
  private View tvBackView;
  private View ivFarmHeadView;

  @UiThread
  public FarmInfomationActivity_ViewBinding(FarmInfomationActivity target) {
    // Looks up ids across the whole window through the decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmInfomationActivity_ViewBinding(final FarmInfomationActivity target, View source) {
    this.target = target;

    View view;
    // The same view backs both the field and the listener; the message names both so that a
    // missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Debouncing ignores a second click that arrives before the first has been handled, so a
    // double tap cannot call save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_farm_head, "field 'ivFarmHead' and method 'onViewClicked'");
    target.ivFarmHead = Utils.castView(view, R.id.iv_farm_head, "field 'ivFarmHead'", ImageView.class);
    ivFarmHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The edit texts only need fields, since the activity reads their text when saving.
    target.etFarmName = Utils.findRequiredViewAsType(source, R.id.et_farm_name, "field 'etFarmName'", EditText.class);
    target.etFarmIntroduce = Utils.findRequiredViewAsType(source, R.id.et_farm_introduce, "field 'etFarmIntroduce'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmInfomationActivity target = this.target;
    // Calling unbind again throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvBack = null;
    target.ivFarmHead = null;
    target.etFarmName = null;
    target.etFarmIntroduce = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivFarmHeadView.setOnClickListener(null);
    ivFarmHeadView = null;
  }
}
