/*
 * Fills the seven view fields of a MySellViewHolder from an item layout and clears them again. The
 * constructor finds each view by id under source and casts it to its field type. unbind nulls the
 * holder reference before the fields, so a second call throws because no target is left.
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

public class MySellAdapter$MySellViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private MySellAdapter.MySellViewHolder target;

  @UiThread
  public MySellAdapter$MySellViewHolder_ViewBinding(MySellAdapter.MySellViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field text
    // in the message.
    target.ivMySell = Utils.findRequiredViewAsType(source, R.id.iv_my_sell, "field 'ivMySell'", ImageView.class);
    target.tvMySellName = Utils.findRequiredViewAsType(source, R.id.tv_my_sell_name, "field 'tvMySellName'", TextView.class);
    target.tvHasDown = Utils.findRequiredViewAsType(source, R.id.tv_has_down, "field 'tvHasDown'", TextView.class);
    target.tvMySellCount = Utils.findRequiredViewAsType(source, R.id.tv_my_sell_count, "field 'tvMySellCount'", TextView.class);
    target.tvMySellPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_sell_price, "field 'tvMySellPrice'", TextView.class);
    target.tvUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_undercarriage, "field 'tvUndercarriage'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellAdapter.MySellViewHolder target = this.target;
    // A repeated unbind fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMySell = null;
    target.tvMySellName = null;
    target.tvHasDown = null;
    target.tvMySellCount = null;
    target.tvMySellPrice = null;
    target.tvUndercarriage = null;
    target.tvModify = null;
  }
}
