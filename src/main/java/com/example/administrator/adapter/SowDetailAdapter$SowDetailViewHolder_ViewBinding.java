/*
 * Finds the twenty-three views of a sowing progress row in the source view and stores them in the
 * holder's fields. unbind sets those same fields back to null. The views form groups: one
 * standalone text, then four stages. Each stage has a line image, a spot image, a seed name, a
 * text and a collect image. A fifth stage has only a line and a spot. Any missing id makes
 * Utils.findRequiredViewAsType throw while the holder is being built.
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

public class SowDetailAdapter$SowDetailViewHolder_ViewBinding implements Unbinder {
  private SowDetailAdapter.SowDetailViewHolder target;

  @UiThread
  public SowDetailAdapter$SowDetailViewHolder_ViewBinding(SowDetailAdapter.SowDetailViewHolder target,
      View source) {
    this.target = target;

    // This text is looked up like every other field, so the row layout must contain this id for
    // binding to succeed.
    target.tvNoSow = Utils.findRequiredViewAsType(source, R.id.tv_no_sow, "field 'tvNoSow'", TextView.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivSpot1 = Utils.findRequiredViewAsType(source, R.id.iv_spot1, "field 'ivSpot1'", ImageView.class);
    target.tvSeedName1 = Utils.findRequiredViewAsType(source, R.id.tv_seed_name1, "field 'tvSeedName1'", TextView.class);
    target.tvSow1 = Utils.findRequiredViewAsType(source, R.id.tv_sow1, "field 'tvSow1'", TextView.class);
    // The first stage's collect view is ivCollect with no digit, while stages two to four use
    // ivCollect2 to ivCollect4.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivSpot2 = Utils.findRequiredViewAsType(source, R.id.iv_spot2, "field 'ivSpot2'", ImageView.class);
    target.tvSeedName2 = Utils.findRequiredViewAsType(source, R.id.tv_seed_name2, "field 'tvSeedName2'", TextView.class);
    target.tvSow2 = Utils.findRequiredViewAsType(source, R.id.tv_sow2, "field 'tvSow2'", TextView.class);
    target.ivCollect2 = Utils.findRequiredViewAsType(source, R.id.iv_collect2, "field 'ivCollect2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.ivSpot3 = Utils.findRequiredViewAsType(source, R.id.iv_spot3, "field 'ivSpot3'", ImageView.class);
    target.tvSeedName3 = Utils.findRequiredViewAsType(source, R.id.tv_seed_name3, "field 'tvSeedName3'", TextView.class);
    target.tvSow3 = Utils.findRequiredViewAsType(source, R.id.tv_sow3, "field 'tvSow3'", TextView.class);
    target.ivCollect3 = Utils.findRequiredViewAsType(source, R.id.iv_collect3, "field 'ivCollect3'", ImageView.class);
    target.ivLine4 = Utils.findRequiredViewAsType(source, R.id.iv_line4, "field 'ivLine4'", ImageView.class);
    target.ivSpot4 = Utils.findRequiredViewAsType(source, R.id.iv_spot4, "field 'ivSpot4'", ImageView.class);
    target.tvSeedName4 = Utils.findRequiredViewAsType(source, R.id.tv_seed_name4, "field 'tvSeedName4'", TextView.class);
    target.tvSow4 = Utils.findRequiredViewAsType(source, R.id.tv_sow4, "field 'tvSow4'", TextView.class);
    target.ivCollect4 = Utils.findRequiredViewAsType(source, R.id.iv_collect4, "field 'ivCollect4'", ImageView.class);
    // Stage five has no name, text or collect view; the adapter paints these two images together
    // with stage four.
    target.ivLine5 = Utils.findRequiredViewAsType(source, R.id.iv_line5, "field 'ivLine5'", ImageView.class);
    target.ivSpot5 = Utils.findRequiredViewAsType(source, R.id.iv_spot5, "field 'ivSpot5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SowDetailAdapter.SowDetailViewHolder target = this.target;
    // Throws on a second call, because target is nulled before the holder's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoSow = null;
    target.ivLine1 = null;
    target.ivSpot1 = null;
    target.tvSeedName1 = null;
    target.tvSow1 = null;
    target.ivCollect = null;
    target.ivLine2 = null;
    target.ivSpot2 = null;
    target.tvSeedName2 = null;
    target.tvSow2 = null;
    target.ivCollect2 = null;
    target.ivLine3 = null;
    target.ivSpot3 = null;
    target.tvSeedName3 = null;
    target.tvSow3 = null;
    target.ivCollect3 = null;
    target.ivLine4 = null;
    target.ivSpot4 = null;
    target.tvSeedName4 = null;
    target.tvSow4 = null;
    target.ivCollect4 = null;
    target.ivLine5 = null;
    target.ivSpot5 = null;
  }
}
