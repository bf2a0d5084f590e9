/*
 * Wires the three views of a follow-list row into a FollowAdapter.FollowViewHolder and later
 * detaches them. The constructor looks up each view by id inside the row and stores it in the
 * holder's field. unbind clears those fields and can run only once per binding, because it nulls
 * its own target reference first.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class FollowAdapter$FollowViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.FollowViewHolder target;

  @UiThread
  public FollowAdapter$FollowViewHolder_ViewBinding(FollowAdapter.FollowViewHolder target,
      View source) {
    this.target = target;

    target.ivFollowHead = Utils.findRequiredViewAsType(source, R.id.iv_follow_head, "field 'ivFollowHead'", ImageView.class);
    target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
    target.rlItemFollow = Utils.findRequiredViewAsType(source, R.id.rl_item_follow, "field 'rlItemFollow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.FollowViewHolder target = this.target;
    // A second unbind call finds the target already null and fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowHead = null;
    target.tvFollowName = null;
    target.rlItemFollow = null;
  }
}
