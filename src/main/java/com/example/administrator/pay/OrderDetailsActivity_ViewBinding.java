/*
 * Binds OrderDetailsActivity's fields to its layout and routes taps on the back, pay, cancel and
 * copy views to onViewClicked. The other ten views need no listener, so each is found and cast in
 * one call with findRequiredViewAsType. The four clickable views are also kept in fields so that
 * unbind can detach their listeners after clearing the activity's references, and unbind may run
 * only once.
 */
package com.example.administrator.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value afterwards marks the bindings as cleared.
   */
  private OrderDetailsActivity target;

  /**
   * One field per clickable view, used only to remove its listener in unbind.
   */
  private View view2131296497;

  private View view2131297236;

  private View view2131297140;

  private View view2131297156;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the lookup root, so the content view must be set first, as the activity
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type stops binding with an exception that names the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296497 = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // quick double tap on pay or cancel is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener, so no view field is kept for them.
    target.ivLand = Utils.findRequiredViewAsType(source, R.id.iv_land, "field 'ivLand'", ImageView.class);
    target.tvLandName = Utils.findRequiredViewAsType(source, R.id.tv_land_name, "field 'tvLandName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A tap here makes the activity send the cancel request for the shown order.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131297156 = view;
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
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.ivLand = null;
    target.tvLandName = null;
    target.tvType = null;
    target.tvOrderPrice = null;
    target.tvCount = null;
    target.tvYear = null;
    target.tvFreight = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.tvCancel = null;
    target.tvOrderId = null;
    target.tvOrderCreateTime = null;
    target.tvCopy = null;

    // The view fields are still set at this point, which is why they are kept apart from the
    // activity's fields that were just cleared.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
