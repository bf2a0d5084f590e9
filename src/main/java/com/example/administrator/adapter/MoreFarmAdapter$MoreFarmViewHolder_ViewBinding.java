/*
 * Connects each view field of a MoreFarmViewHolder to its view in an inflated item layout, and
 * later clears those fields. The constructor looks up ten views by id under the given root and
 * casts each one to its field's type. unbind drops the holder reference first and then nulls every
 * field, so a second unbind call finds no target and throws.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;
import com.youth.banner.Banner;

public class MoreFarmAdapter$MoreFarmViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MoreFarmAdapter.MoreFarmViewHolder target;

  @UiThread
  public MoreFarmAdapter$MoreFarmViewHolder_ViewBinding(MoreFarmAdapter.MoreFarmViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source, holding a view of the named class. The
    // quoted field text goes into the error thrown when it does not.
    target.ivFarmHead = Utils.findRequiredViewAsType(source, R.id.iv_farm_head, "field 'ivFarmHead'", ImageView.class);
    target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farm_name, "field 'tvFarmName'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", CheckBox.class);
    target.ivMoreFarm = Utils.findRequiredViewAsType(source, R.id.iv_more_farm, "field 'ivMoreFarm'", ImageView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", CheckBox.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.bannerShare = Utils.findRequiredViewAsType(source, R.id.banner_share, "field 'bannerShare'", Banner.class);
    target.rvNearbyForm = Utils.findRequiredViewAsType(source, R.id.rv_nearby_form, "field 'rvNearbyForm'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the views are released.
    MoreFarmAdapter.MoreFarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFarmHead = null;
    target.tvFarmName = null;
    target.tvFollow = null;
    target.ivMoreFarm = null;
    target.tvBrowse = null;
    target.tvComments = null;
    target.tvGive = null;
    target.llHead = null;
    target.bannerShare = null;
    target.rvNearbyForm = null;
  }
}
