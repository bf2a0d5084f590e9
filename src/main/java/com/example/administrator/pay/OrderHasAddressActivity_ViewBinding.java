/*
 * Connects OrderHasAddressActivity's view fields and click handler to the views of its layout, and
 * later releases them. The constructor finds each id under a source view, casts it to the field's
 * type and stores it on the target. The four clickable views also get a debouncing listener that
 * forwards to onViewClicked, and those views are kept in fields so unbind can detach their
 * listeners. unbind clears the target, every view field and every listener, and may run only once.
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

public class OrderHasAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private OrderHasAddressActivity target;

  /**
   * Holds the back-button view only so unbind can remove its listener.
   */
  private View view2131296497;

  /**
   * Holds the pay view only so unbind can remove its listener.
   */
  private View view2131297236;

  /**
   * Holds the add-address view only so unbind can remove its listener.
   */
  private View view2131297224;

  /**
   * Holds the has-address row only so unbind can remove its listener.
   */
  private View view2131296935;

  @UiThread
  public OrderHasAddressActivity_ViewBinding(OrderHasAddressActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHasAddressActivity_ViewBinding(final OrderHasAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The message names the field and the method,
    // so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296497 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressNumber = Utils.findRequiredViewAsType(source, R.id.tv_address_number, "field 'tvAddressNumber'", TextView.class);
    target.tvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'tvAddressDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_has_address, "field 'rlHasAddress' and method 'onViewClicked'");
    target.rlHasAddress = Utils.castView(view, R.id.rl_has_address, "field 'rlHasAddress'", RelativeLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_address, "field 'tvNoAddress' and method 'onViewClicked'");
    target.tvNoAddress = Utils.castView(view, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.tvCountType = Utils.findRequiredViewAsType(source, R.id.tv_count_type, "field 'tvCountType'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", CheckBox.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHasAddressActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.ivBack = null;
    target.tvAddressName = null;
    target.tvAddressNumber = null;
    target.tvAddressDefault = null;
    target.tvAddress = null;
    target.rlHasAddress = null;
    target.tvNoAddress = null;
    target.rlAddress = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvType = null;
    target.tvCount = null;
    target.amountView = null;
    target.tvCountType = null;
    target.tvFreight = null;
    target.tvUnitPrice = null;
    target.tvPrice = null;
    target.tvAllPrice = null;
    target.tvPay = null;
    target.llPay = null;
    target.ivWechat = null;
    target.rbWechat = null;
    target.rlWechat = null;

    // Each listener holds the target, so removing the listeners drops that reference from the
    // views.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
