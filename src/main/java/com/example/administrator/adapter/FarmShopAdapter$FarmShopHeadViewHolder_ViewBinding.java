/*
 * Attaches the banner view of the shop list's header row to FarmShopHeadViewHolder when that
 * holder's constructor calls ButterKnife.bind, and detaches it again in unbind.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;
import com.youth.banner.Banner;

public class FarmShopAdapter$FarmShopHeadViewHolder_ViewBinding implements Unbinder {
  private FarmShopAdapter.FarmShopHeadViewHolder target;

  @UiThread
  public FarmShopAdapter$FarmShopHeadViewHolder_ViewBinding(
      FarmShopAdapter.FarmShopHeadViewHolder target, View source) {
    this.target = target;

    // Throws if the header layout has no view with this id or that view is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_farm_shop, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmShopAdapter.FarmShopHeadViewHolder target = this.target;
    // Because target was nulled by the first unbind, a repeated call lands here and throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
