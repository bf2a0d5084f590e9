/*
 * Fills PershopActivity's view fields from its layout by resource id and wires the back button to
 * the no-argument onViewClicked. Only the back button is kept in a field, since it is the only
 * view with a listener for unbind to detach. unbind clears the fields and can run only once.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.example.administrator.farm.R;

public class PershopActivity_ViewBinding implements Unbinder {
  private PershopActivity target;

  private View ivBackView;

  @UiThread
  public PershopActivity_ViewBinding(PershopActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PershopActivity_ViewBinding(final PershopActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the field name in the message, so the layout must keep every id
    // bound here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivPershopHead = Utils.findRequiredViewAsType(source, R.id.iv_pershop_head, "field 'ivPershopHead'", ImageView.class);
    target.tvPershopName = Utils.findRequiredViewAsType(source, R.id.tv_pershop_name, "field 'tvPershopName'", TextView.class);
    // The player field is cast to JZVideoPlayerStandard, so the layout's view with this id must be
    // of that type.
    target.videoPlayerPershop = Utils.findRequiredViewAsType(source, R.id.video_player_pershop, "field 'videoPlayerPershop'", JZVideoPlayerStandard.class);
    target.rvPershop = Utils.findRequiredViewAsType(source, R.id.rv_pershop, "field 'rvPershop'", RecyclerView.class);
    target.rlNoFoods = Utils.findRequiredViewAsType(source, R.id.rl_no_foods, "field 'rlNoFoods'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PershopActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPershopHead = null;
    target.tvPershopName = null;
    target.videoPlayerPershop = null;
    target.rvPershop = null;
    target.rlNoFoods = null;

    // Detaching the listener drops the view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
