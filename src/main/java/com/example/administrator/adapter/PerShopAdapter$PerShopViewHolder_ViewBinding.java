/*
 * Looks up the five views of a shop row by id, checks the type of each one and stores it in the
 * holder's fields. unbind later sets the same fields back to null. The holder's constructor
 * reaches this class through ButterKnife.bind, so the fields are filled before the adapter binds
 * any data.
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

public class PerShopAdapter$PerShopViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It becomes null once unbind has run.
   */
  private PerShopAdapter.PerShopViewHolder target;

  @UiThread
  public PerShopAdapter$PerShopViewHolder_ViewBinding(PerShopAdapter.PerShopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type. The
    // quoted field name appears in the error message.
    target.ivFoods = Utils.findRequiredViewAsType(source, R.id.iv_foods, "field 'ivFoods'", ImageView.class);
    target.tvFoodsName = Utils.findRequiredViewAsType(source, R.id.tv_foods_name, "field 'tvFoodsName'", TextView.class);
    target.tvFoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_foods_weight, "field 'tvFoodsWeight'", TextView.class);
    target.tvFoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_foods_price, "field 'tvFoodsPrice'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerShopAdapter.PerShopViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFoods = null;
    target.tvFoodsName = null;
    target.tvFoodsWeight = null;
    target.tvFoodsPrice = null;
    target.btnBuy = null;
  }
}
