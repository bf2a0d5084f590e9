/*
 * Binds the nine views of one comment row to the fields of an
 * AreaCommentsAdapter.AreaCommentsViewHolder. These are the avatar, the name, the comment text,
 * three image slots, the time, and the reply container with its text. The constructor looks up
 * each view by id in the row and casts it. unbind nulls every field so the holder lets go of the
 * row's views, and clearing a binding works only once.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class AreaCommentsAdapter$AreaCommentsViewHolder_ViewBinding implements Unbinder {
  private AreaCommentsAdapter.AreaCommentsViewHolder target;

  @UiThread
  public AreaCommentsAdapter$AreaCommentsViewHolder_ViewBinding(
      AreaCommentsAdapter.AreaCommentsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately if the row lacks the id or holds a view of another type, so a
    // mismatch between layout and holder shows up when the row is bound.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCommentsName = Utils.findRequiredViewAsType(source, R.id.tv_comments_name, "field 'tvCommentsName'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    // The three image slots are bound separately. The adapter shows or hides each one depending on
    // how many images a comment has.
    target.ivCommentsF = Utils.findRequiredViewAsType(source, R.id.iv_comments_f, "field 'ivCommentsF'", ImageView.class);
    target.ivCommentsN = Utils.findRequiredViewAsType(source, R.id.iv_comments_n, "field 'ivCommentsN'", ImageView.class);
    target.ivCommentsL = Utils.findRequiredViewAsType(source, R.id.iv_comments_l, "field 'ivCommentsL'", ImageView.class);
    target.tvCommentsTime = Utils.findRequiredViewAsType(source, R.id.tv_comments_time, "field 'tvCommentsTime'", TextView.class);
    // The reply container is bound along with its text view, so the adapter can hide the whole
    // reply area at once.
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvCommentsReply = Utils.findRequiredViewAsType(source, R.id.tv_comments_reply, "field 'tvCommentsReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaCommentsAdapter.AreaCommentsViewHolder target = this.target;
    // The first unbind sets target to null, so a repeated call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvCommentsName = null;
    target.tvComments = null;
    target.ivCommentsF = null;
    target.ivCommentsN = null;
    target.ivCommentsL = null;
    target.tvCommentsTime = null;
    target.llReply = null;
    target.tvCommentsReply = null;
  }
}
