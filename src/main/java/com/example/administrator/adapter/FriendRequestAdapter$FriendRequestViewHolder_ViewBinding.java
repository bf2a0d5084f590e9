/*
 * Wires the six views of a friend-request row into a FriendRequestAdapter.FriendRequestViewHolder
 * and later releases them. The constructor finds each view by id within the row and fails with the
 * quoted field name if a view is missing or has the wrong type, so the row layout must contain all
 * six ids. unbind clears every field and can run only once, because it nulls its own target before
 * clearing and throws when that target is already gone.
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

public class FriendRequestAdapter$FriendRequestViewHolder_ViewBinding implements Unbinder {
  private FriendRequestAdapter.FriendRequestViewHolder target;

  @UiThread
  public FriendRequestAdapter$FriendRequestViewHolder_ViewBinding(FriendRequestAdapter.FriendRequestViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvFriendMsg = Utils.findRequiredViewAsType(source, R.id.tv_friend_msg, "field 'tvFriendMsg'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvIgnore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tvIgnore'", TextView.class);
    target.tvProcessed = Utils.findRequiredViewAsType(source, R.id.tv_processed, "field 'tvProcessed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRequestAdapter.FriendRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvFriendName = null;
    target.tvFriendMsg = null;
    target.tvAgree = null;
    target.tvIgnore = null;
    target.tvProcessed = null;
  }
}
