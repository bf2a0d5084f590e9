/*
 * Wires MyFarmActivity's view fields and click handlers from a root view, in the way ButterKnife
 * bindings work. The constructor looks up each required view by id and stores it in the activity's
 * field. For the seven clickable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind nulls the activity's
 * fields, detaches those listeners and drops the saved views. The target field tells whether the
 * binding is still live.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.example.administrator.farm.R;

/**
 * Binds MyFarmActivity's views and click handlers. unbind() reverses this and may run only once.
 */
public class MyFarmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyFarmActivity target;

  /**
   * Each saved click view lets unbind remove its listener after the activity's own field has been
   * nulled.
   */
  private View ivZhongziClickView;

  private View ivMyFarmAddClickView;

  private View ivBackClickView;

  private View tvBackClickView;

  private View ivCangkuClickView;

  private View ivShareFarmClickView;

  private View ivChangeFarmClickView;

  @UiThread
  public MyFarmActivity_ViewBinding(MyFarmActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFarmActivity_ViewBinding(final MyFarmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description goes into that error message.
    target.rvFarmDynamic = Utils.findRequiredViewAsType(source, R.id.rv_farm_dynamic, "field 'rvFarmDynamic'", RecyclerView.class);
    target.rvSchedule1 = Utils.findRequiredViewAsType(source, R.id.rv_schedule1, "field 'rvSchedule1'", RecyclerView.class);
    target.tvMyFarmLand = Utils.findRequiredViewAsType(source, R.id.tv_my_farm_land, "field 'tvMyFarmLand'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, with a
    // description naming both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_zhongzi, "field 'ivZhongzi' and method 'onViewClicked'");
    target.ivZhongzi = Utils.castView(view, R.id.iv_zhongzi, "field 'ivZhongzi'", ImageView.class);
    ivZhongziClickView = view;
    // The debouncing listener suppresses rapid repeat clicks. All seven views forward to the same
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_farm_add, "field 'ivMyFarmAdd' and method 'onViewClicked'");
    target.ivMyFarmAdd = Utils.castView(view, R.id.iv_my_farm_add, "field 'ivMyFarmAdd'", ImageView.class);
    ivMyFarmAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cangku, "field 'ivCangku' and method 'onViewClicked'");
    target.ivCangku = Utils.castView(view, R.id.iv_cangku, "field 'ivCangku'", ImageView.class);
    ivCangkuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_farm, "field 'ivShareFarm' and method 'onViewClicked'");
    target.ivShareFarm = Utils.castView(view, R.id.iv_share_farm, "field 'ivShareFarm'", ImageView.class);
    ivShareFarmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video player and the gray layout get no click handlers, so unbind only has to null them.
    target.videoMyFarm = Utils.findRequiredViewAsType(source, R.id.video_my_farm, "field 'videoMyFarm'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.iv_change_farm, "field 'ivChangeFarm' and method 'onViewClicked'");
    target.ivChangeFarm = Utils.castView(view, R.id.iv_change_farm, "field 'ivChangeFarm'", ImageView.class);
    ivChangeFarmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a type check, so it stays a plain View.
    target.grayLayout = Utils.findRequiredView(source, R.id.gray_layout, "field 'grayLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is cleared, so the nulling below still reaches the
    // activity.
    MyFarmActivity target = this.target;
    // A second call throws here instead of failing later on the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFarmDynamic = null;
    target.rvSchedule1 = null;
    target.tvMyFarmLand = null;
    target.ivZhongzi = null;
    target.ivMyFarmAdd = null;
    target.ivBack = null;
    target.tvBack = null;
    target.ivCangku = null;
    target.ivShareFarm = null;
    target.videoMyFarm = null;
    target.ivChangeFarm = null;
    target.grayLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so a view
    // that outlives the binding does not keep it alive.
    ivZhongziClickView.setOnClickListener(null);
    ivZhongziClickView = null;
    ivMyFarmAddClickView.setOnClickListener(null);
    ivMyFarmAddClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    ivCangkuClickView.setOnClickListener(null);
    ivCangkuClickView = null;
    ivShareFarmClickView.setOnClickListener(null);
    ivShareFarmClickView = null;
    ivChangeFarmClickView.setOnClickListener(null);
    ivChangeFarmClickView = null;
  }
}
