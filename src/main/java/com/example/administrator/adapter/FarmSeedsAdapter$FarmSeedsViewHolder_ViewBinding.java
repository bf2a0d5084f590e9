/*
 * Connects a FarmSeedsViewHolder to the six views of its seed row and later detaches them. The
 * constructor runs when the holder's constructor calls ButterKnife.bind. It finds each view by id
 * under the row's root and stores it in the holder field of the same name. unbind reverses this
 * and may succeed only once per binding.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FarmSeedsAdapter$FarmSeedsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null is what marks the binding
   * as cleared.
   */
  private FarmSeedsAdapter.FarmSeedsViewHolder target;

  @UiThread
  public FarmSeedsAdapter$FarmSeedsViewHolder_ViewBinding(FarmSeedsAdapter.FarmSeedsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.ivSeed = Utils.findRequiredViewAsType(source, R.id.iv_seed, "field 'ivSeed'", ImageView.class);
    target.cbSelectSeed = Utils.findRequiredViewAsType(source, R.id.cb_select_seed, "field 'cbSelectSeed'", CheckBox.class);
    target.tvSeedName = Utils.findRequiredViewAsType(source, R.id.tv_seed_name, "field 'tvSeedName'", TextView.class);
    target.tvSeedPrice = Utils.findRequiredViewAsType(source, R.id.tv_seed_price, "field 'tvSeedPrice'", TextView.class);
    target.tvSeedTime = Utils.findRequiredViewAsType(source, R.id.tv_seed_time, "field 'tvSeedTime'", TextView.class);
    target.tvSeedSellCount = Utils.findRequiredViewAsType(source, R.id.tv_seed_sell_count, "field 'tvSeedSellCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmSeedsAdapter.FarmSeedsViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind on the same binding
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeed = null;
    target.cbSelectSeed = null;
    target.tvSeedName = null;
    target.tvSeedPrice = null;
    target.tvSeedTime = null;
    target.tvSeedSellCount = null;
  }
}
