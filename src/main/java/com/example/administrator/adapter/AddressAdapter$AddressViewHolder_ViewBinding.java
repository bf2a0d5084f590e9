/*
 * Binds the five views of one address row to the fields of an AddressAdapter.AddressViewHolder,
 * and clears them again. The constructor looks up each view by id inside the row and casts it to
 * the field's type. unbind nulls the same fields so the holder stops referencing the row's views.
 * A binding must be made before it is cleared, and it can be cleared only once.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressViewHolder target;

  @UiThread
  public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here, when the row is bound, instead of leaving
    // a null field that would fail later. The quoted field name only serves to identify the
    // failing field.
    target.tvAddressConsignee = Utils.findRequiredViewAsType(source, R.id.tv_address_consignee, "field 'tvAddressConsignee'", TextView.class);
    target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'tvAddressTel'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvMoren = Utils.findRequiredViewAsType(source, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    target.item_address = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'item_address'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AddressViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressConsignee = null;
    target.tvAddressTel = null;
    target.tvAddressName = null;
    target.tvMoren = null;
    target.item_address = null;
  }
}
