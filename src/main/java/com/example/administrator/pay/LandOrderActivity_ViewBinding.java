/*
 * Connects LandOrderActivity's annotated fields to the views of its layout and routes their clicks
 * to onViewClicked, then undoes all of that in unbind. The constructor looks up each view by id
 * and casts it to the field's declared type. For the fourteen clickable views it also keeps the
 * view in its own field and installs a DebouncingOnClickListener that forwards the click to the
 * activity. unbind clears the activity's fields and detaches those listeners, so it must come
 * after the constructor and may run only once.
 */
package com.example.administrator.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;
import com.example.administrator.view.AmountView;

public class LandOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; that null is how unbind detects a second call.
   */
  private LandOrderActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can still reach it to remove its
   * listener after the activity's own references are cleared.
   */
  private View view2131296497;

  private View view2131296522;

  private View view2131297207;

  private View view2131297283;

  private View view2131297157;

  private View view2131296298;

  private View view2131297185;

  private View view2131297240;

  private View view2131297125;

  private View view2131297236;

  private View view2131296590;

  private View view2131296671;

  private View view2131296686;

  private View view2131296953;

  @UiThread
  public LandOrderActivity_ViewBinding(LandOrderActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set; the
    // activity calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandOrderActivity_ViewBinding(final LandOrderActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each result is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against the declared type, ImageView here, before it is
    // assigned to the activity's field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296497 = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, and the activity tells them apart by id
        // in its switch.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land, "field 'ivLand' and method 'onViewClicked'");
    target.ivLand = Utils.castView(view, R.id.iv_land, "field 'ivLand'", ImageView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_name, "field 'tvLandName' and method 'onViewClicked'");
    target.tvLandName = Utils.castView(view, R.id.tv_land_name, "field 'tvLandName'", TextView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // AmountView is the app's own view class, so the cast succeeds only if the layout puts that
    // class, or a subclass, at this id.
    view = Utils.findRequiredView(source, R.id.amount_view, "field 'amountView' and method 'onViewClicked'");
    target.amountView = Utils.castView(view, R.id.amount_view, "field 'amountView'", AmountView.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freight, "field 'tvFreight' and method 'onViewClicked'");
    target.tvFreight = Utils.castView(view, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice' and method 'onViewClicked'");
    target.tvAllPrice = Utils.castView(view, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the listener whose click can start a payment, once the activity finds both
    // checkboxes checked.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agree checkbox gets a listener as well, but the activity acts on its checked state only
    // when the pay view is tapped.
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onViewClicked'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The WeChat icon has no click handler, so it is found and cast in one call and no view field
    // is kept for it.
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat' and method 'onViewClicked'");
    target.rbWechat = Utils.castView(view, R.id.rb_wechat, "field 'rbWechat'", CheckBox.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the activity's fields below
    // can still be cleared through it.
    LandOrderActivity target = this.target;
    // A second call, or one after the bindings were cleared, throws here instead of acting on a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected even while the activity
    // object is still held.
    target.ivBack = null;
    target.ivLand = null;
    target.tvLandName = null;
    target.tvType = null;
    target.tvCount = null;
    target.amountView = null;
    target.tvFreight = null;
    target.tvPrice = null;
    target.tvAllPrice = null;
    target.tvPay = null;
    target.llPay = null;
    target.rbAgree = null;
    target.ivWechat = null;
    target.rbWechat = null;
    target.rlWechat = null;

    // Each listener is removed before its field is nulled; the listeners hold the activity, so
    // leaving them attached would keep it reachable from the views.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
  }
}
