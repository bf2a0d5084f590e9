/*
 * Binds a seed-order screen's views to the matching fields of a SeedOrderActivity and sends clicks
 * on four of them to its onViewClicked. The constructor looks up each view by id under a root view
 * and casts it to the field's type. For the four clickable views it also keeps the view in a
 * private field and attaches a debouncing click listener. Call unbind once, after construction: it
 * nulls the activity's view fields, removes the four listeners and drops the kept views. A second
 * call throws IllegalStateException.
 */
package com.example.administrator.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class SeedOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private SeedOrderActivity target;

  /**
   * Kept only so unbind can remove the back image's click listener; the three view fields below do
   * the same for the total-price text, the pay text and the agreement checkbox.
   */
  private View view2131296497;

  private View view2131297125;

  private View view2131297236;

  private View view2131296671;

  @UiThread
  public SeedOrderActivity_ViewBinding(SeedOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeedOrderActivity_ViewBinding(final SeedOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296497 = view;
    // The debouncing listener ignores a click that comes before the previous click's debounce has
    // reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this one method and pass the clicked view to it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice' and method 'onViewClicked'");
    target.tvAllPrice = Utils.castView(view, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onViewClicked'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, only a typed lookup, which also fails on a missing id or a view
    // of the wrong class.
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", CheckBox.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.rlSeedPay = Utils.findRequiredViewAsType(source, R.id.rl_seed_pay, "field 'rlSeedPay'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlAllPrice = Utils.findRequiredViewAsType(source, R.id.rl_all_price, "field 'rlAllPrice'", RelativeLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.rvOrderSeed = Utils.findRequiredViewAsType(source, R.id.rv_order_seed, "field 'rvOrderSeed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedOrderActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once and leaves no fields
    // half-reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAllPrice = null;
    target.tvPay = null;
    target.rbAgree = null;
    target.ivWechat = null;
    target.rbWechat = null;
    target.rlWechat = null;
    target.rlSeedPay = null;
    target.tvPrice = null;
    target.rlAllPrice = null;
    target.tvFreight = null;
    target.rvOrderSeed = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // left holding one would still reference the activity.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
  }
}
