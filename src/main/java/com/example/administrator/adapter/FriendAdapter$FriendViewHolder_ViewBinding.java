/*
 * Wires the avatar, name and type views of a friend row into a FriendAdapter.FriendViewHolder and
 * detaches them again. The constructor looks up each id inside the row view and fails with the
 * quoted field name if a view is absent or of the wrong type. unbind clears the holder's fields
 * and throws if it is called a second time.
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

public class FriendAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  private FriendAdapter.FriendViewHolder target;

  @UiThread
  public FriendAdapter$FriendViewHolder_ViewBinding(FriendAdapter.FriendViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvFriendType = Utils.findRequiredViewAsType(source, R.id.tv_friend_type, "field 'tvFriendType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAdapter.FriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvFriendName = null;
    target.tvFriendType = null;
  }
}
