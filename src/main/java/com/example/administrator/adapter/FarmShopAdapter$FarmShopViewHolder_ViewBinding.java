/*
 * Binds the image and name views of one shop item row into FarmShopViewHolder by id when the
 * holder calls ButterKnife.bind. It clears them in unbind, which may be called only once.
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

public class FarmShopAdapter$FarmShopViewHolder_ViewBinding implements Unbinder {
  private FarmShopAdapter.FarmShopViewHolder target;

  @UiThread
  public FarmShopAdapter$FarmShopViewHolder_ViewBinding(FarmShopAdapter.FarmShopViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view is reported with an exception that names the quoted field.
    target.ivFarmShop = Utils.findRequiredViewAsType(source, R.id.iv_farm_shop, "field 'ivFarmShop'", ImageView.class);
    target.tvFarmShopName = Utils.findRequiredViewAsType(source, R.id.tv_farm_shop_name, "field 'tvFarmShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmShopAdapter.FarmShopViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFarmShop = null;
    target.tvFarmShopName = null;
  }
}
