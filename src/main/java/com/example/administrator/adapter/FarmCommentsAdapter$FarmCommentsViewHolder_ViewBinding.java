/*
 * Connects the fifteen views of a farm-comments row holder to its item layout and releases them
 * again. The views cover a farm header (top image, avatar, name, like and comment totals) and a
 * comment area (author avatar, name, text, time, reply, three picture slots). ButterKnife.bind in
 * the holder's constructor locates this class by its name and calls the constructor; unbind clears
 * every field and may be called only once.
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

public class FarmCommentsAdapter$FarmCommentsViewHolder_ViewBinding implements Unbinder {
  private FarmCommentsAdapter.FarmCommentsViewHolder target;

  @UiThread
  public FarmCommentsAdapter$FarmCommentsViewHolder_ViewBinding(
      FarmCommentsAdapter.FarmCommentsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so a
    // layout lacking any of the fifteen ids fails when the holder is created, not later at bind
    // time.
    target.ivFarmCommentsTop = Utils.findRequiredViewAsType(source, R.id.iv_farm_comments_top, "field 'ivFarmCommentsTop'", ImageView.class);
    target.ivFarmCommentsHead = Utils.findRequiredViewAsType(source, R.id.iv_farm_comments_head, "field 'ivFarmCommentsHead'", ImageView.class);
    target.tvFarmCommentsName = Utils.findRequiredViewAsType(source, R.id.tv_farm_comments_name, "field 'tvFarmCommentsName'", TextView.class);
    target.tvFarmCommentsGive = Utils.findRequiredViewAsType(source, R.id.tv_farm_comments_give, "field 'tvFarmCommentsGive'", TextView.class);
    target.tvFarmCommentsComment = Utils.findRequiredViewAsType(source, R.id.tv_farm_comments_comment, "field 'tvFarmCommentsComment'", TextView.class);
    // The two LinearLayouts are looked up as containers because the adapter toggles their
    // visibility as whole groups.
    target.llFarmCommentsHead = Utils.findRequiredViewAsType(source, R.id.ll_farm_comments_head, "field 'llFarmCommentsHead'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCommentsName = Utils.findRequiredViewAsType(source, R.id.tv_comments_name, "field 'tvCommentsName'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvCommentsTime = Utils.findRequiredViewAsType(source, R.id.tv_comments_time, "field 'tvCommentsTime'", TextView.class);
    target.tvCommentsReply = Utils.findRequiredViewAsType(source, R.id.tv_comments_reply, "field 'tvCommentsReply'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    // The three picture slots, which the adapter fills in the order F, N, L.
    target.ivCommentsF = Utils.findRequiredViewAsType(source, R.id.iv_comments_f, "field 'ivCommentsF'", ImageView.class);
    target.ivCommentsN = Utils.findRequiredViewAsType(source, R.id.iv_comments_n, "field 'ivCommentsN'", ImageView.class);
    target.ivCommentsL = Utils.findRequiredViewAsType(source, R.id.iv_comments_l, "field 'ivCommentsL'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmCommentsAdapter.FarmCommentsViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's view references once unbinding is done.
    target.ivFarmCommentsTop = null;
    target.ivFarmCommentsHead = null;
    target.tvFarmCommentsName = null;
    target.tvFarmCommentsGive = null;
    target.tvFarmCommentsComment = null;
    target.llFarmCommentsHead = null;
    target.ivHead = null;
    target.tvCommentsName = null;
    target.tvComments = null;
    target.tvCommentsTime = null;
    target.tvCommentsReply = null;
    target.llReply = null;
    target.ivCommentsF = null;
    target.ivCommentsN = null;
    target.ivCommentsL = null;
  }
}
