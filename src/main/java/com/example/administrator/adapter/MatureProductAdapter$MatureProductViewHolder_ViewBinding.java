/*
 * Wires the five views of a mature-product row into a MatureProductAdapter.MatureProductViewHolder
 * and later releases them: a check box, an image and three text views. The constructor looks up
 * each id in the row view and fails with the quoted field name if a view is missing or of another
 * type, so the layout must hold all five. unbind nulls its own target first and then every holder
 * field, so a second call throws.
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

public class MatureProductAdapter$MatureProductViewHolder_ViewBinding implements Unbinder {
  private MatureProductAdapter.MatureProductViewHolder target;

  @UiThread
  public MatureProductAdapter$MatureProductViewHolder_ViewBinding(MatureProductAdapter.MatureProductViewHolder target,
      View source) {
    this.target = target;

    target.cbMatureProduct = Utils.findRequiredViewAsType(source, R.id.cb_mature_product, "field 'cbMatureProduct'", CheckBox.class);
    target.ivMatureProduct = Utils.findRequiredViewAsType(source, R.id.iv_mature_product, "field 'ivMatureProduct'", ImageView.class);
    target.tvMatureProductName = Utils.findRequiredViewAsType(source, R.id.tv_mature_product_name, "field 'tvMatureProductName'", TextView.class);
    target.tvMatureProductCount = Utils.findRequiredViewAsType(source, R.id.tv_mature_product_count, "field 'tvMatureProductCount'", TextView.class);
    target.tvMatureProductTime = Utils.findRequiredViewAsType(source, R.id.tv_mature_product_time, "field 'tvMatureProductTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatureProductAdapter.MatureProductViewHolder target = this.target;
    // Throwing here enforces that each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbMatureProduct = null;
    target.ivMatureProduct = null;
    target.tvMatureProductName = null;
    target.tvMatureProductCount = null;
    target.tvMatureProductTime = null;
  }
}
