/*
 * Looks up the image, name and phone views of a friend search row by id, and stores them in the
 * holder's three fields. unbind clears all three. The holder's constructor reaches this class
 * through ButterKnife.bind.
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

public class SearchFriendAdapter$SearchFriendViewHolder_ViewBinding implements Unbinder {
  private SearchFriendAdapter.SearchFriendViewHolder target;

  @UiThread
  public SearchFriendAdapter$SearchFriendViewHolder_ViewBinding(SearchFriendAdapter.SearchFriendViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. The
    // quoted field name appears in the error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendAdapter.SearchFriendViewHolder target = this.target;
    // Calling unbind again throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
