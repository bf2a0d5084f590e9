/*
 * Finds the four views of a seed list row inside the source view and stores them in the holder's
 * fields. Utils.findRequiredViewAsType throws if an id is missing or has the wrong type. The error
 * text names the field. unbind later clears the same four fields.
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

public class SeedAdapter$SeedViewHolder_ViewBinding implements Unbinder {
  private SeedAdapter.SeedViewHolder target;

  @UiThread
  public SeedAdapter$SeedViewHolder_ViewBinding(SeedAdapter.SeedViewHolder target, View source) {
    this.target = target;

    target.ivSeed = Utils.findRequiredViewAsType(source, R.id.iv_seed, "field 'ivSeed'", ImageView.class);
    target.tvSeedName = Utils.findRequiredViewAsType(source, R.id.tv_seed_name, "field 'tvSeedName'", TextView.class);
    target.tvSeedCount = Utils.findRequiredViewAsType(source, R.id.tv_seed_count, "field 'tvSeedCount'", TextView.class);
    target.tvSeeding = Utils.findRequiredViewAsType(source, R.id.tv_seeding, "field 'tvSeeding'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedAdapter.SeedViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeed = null;
    target.tvSeedName = null;
    target.tvSeedCount = null;
    target.tvSeeding = null;
  }
}
