/*
 * Binds views from a fragment's inflated layout into fields of a MyFragment and routes clicks on
 * twelve of them to that fragment's single onViewClicked method, using ButterKnife's helpers. The
 * constructor looks up every view in the source hierarchy by resource id, checks its type, stores
 * it on the target and, for clickable views, attaches a debouncing listener. It also keeps the
 * clickable views in its own fields, because the target's fields are cleared first during unbind.
 * unbind releases everything in reverse roles and may run only once per binding.
 */
package com.example.administrator.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

/**
 * Holds the fragment and the clickable views between construction and unbind; the target doubles
 * as the "still bound" flag.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private MyFragment target;

  /**
   * Each of the twelve view fields below holds a view that has a click listener, kept here so
   * unbind can detach the listener after the fragment's own field is gone.
   */
  private View tvSeedShopView;

  private View tvWarehouseView;

  private View tvShopView;

  private View tvExchangeView;

  private View tvChangeView;

  private View ivMineView;

  private View ivQuestionView;

  private View tvGrowthView;

  private View ivShowView;

  private View tvSeedView;

  private View tvMineView;

  private View ivGetView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.tv_seed_shop, "field 'tvSeedShop' and method 'onViewClicked'");
    // castView fails with the given description if the found view is not a TextView; the target
    // field must be non-private for this assignment to compile.
    target.tvSeedShop = Utils.castView(view, R.id.tv_seed_shop, "field 'tvSeedShop'", TextView.class);
    tvSeedShopView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same method with itself as the argument, so
        // onViewClicked must branch on the clicked view's id; tapping tv_shop, for example, passes
        // the tv_shop TextView.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only, with no listener, so no copy is kept in this class.
    target.tvLandName = Utils.findRequiredViewAsType(source, R.id.tv_land_name, "field 'tvLandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvDynamic is a display-only list; the fragment supplies its adapter and layout manager.
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onViewClicked'");
    target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    ivMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These layout, refresh and tab containers are bound as typed fields without listeners, so
    // findRequiredViewAsType does the lookup and type check in one call.
    target.llHasFarm = Utils.findRequiredViewAsType(source, R.id.ll_has_farm, "field 'llHasFarm'", LinearLayout.class);
    target.refreshRecommend = Utils.findRequiredViewAsType(source, R.id.refresh_recommend, "field 'refreshRecommend'", SwipeRefreshLayout.class);
    target.rvRecommendFarm = Utils.findRequiredViewAsType(source, R.id.rv_recommend_farm, "field 'rvRecommendFarm'", RecyclerView.class);
    target.tabGrowth = Utils.findRequiredViewAsType(source, R.id.tab_growth, "field 'tabGrowth'", TabLayout.class);
    target.rlGrowth = Utils.findRequiredViewAsType(source, R.id.rl_growth, "field 'rlGrowth'", RelativeLayout.class);
    target.llGrowthState = Utils.findRequiredViewAsType(source, R.id.ll_growth_state, "field 'llGrowthState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_growth, "field 'tvGrowth' and method 'onViewClicked'");
    target.tvGrowth = Utils.castView(view, R.id.tv_growth, "field 'tvGrowth'", TextView.class);
    tvGrowthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    ivShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seed, "field 'tvSeed' and method 'onViewClicked'");
    target.tvSeed = Utils.castView(view, R.id.tv_seed, "field 'tvSeed'", TextView.class);
    tvSeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
    // Six origin images and five line images are bound in alternating order, so the sequence ends
    // on ivOrigin6 with no sixth line.
    target.ivOrigin1 = Utils.findRequiredViewAsType(source, R.id.iv_origin1, "field 'ivOrigin1'", ImageView.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivOrigin2 = Utils.findRequiredViewAsType(source, R.id.iv_origin2, "field 'ivOrigin2'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivOrigin3 = Utils.findRequiredViewAsType(source, R.id.iv_origin3, "field 'ivOrigin3'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.ivOrigin4 = Utils.findRequiredViewAsType(source, R.id.iv_origin4, "field 'ivOrigin4'", ImageView.class);
    target.ivLine4 = Utils.findRequiredViewAsType(source, R.id.iv_line4, "field 'ivLine4'", ImageView.class);
    target.ivOrigin5 = Utils.findRequiredViewAsType(source, R.id.iv_origin5, "field 'ivOrigin5'", ImageView.class);
    target.ivLine5 = Utils.findRequiredViewAsType(source, R.id.iv_line5, "field 'ivLine5'", ImageView.class);
    target.ivOrigin6 = Utils.findRequiredViewAsType(source, R.id.iv_origin6, "field 'ivOrigin6'", ImageView.class);
    // ivGet is the last clickable view and is wired the same way as the others.
    view = Utils.findRequiredView(source, R.id.iv_get, "field 'ivGet' and method 'onViewClicked'");
    target.ivGet = Utils.castView(view, R.id.iv_get, "field 'ivGet'", ImageView.class);
    ivGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvSopt is bound last, after all listeners are attached; the order of lookups does not change
    // the result because each one is independent.
    target.rvSopt = Utils.findRequiredViewAsType(source, R.id.rv_sopt, "field 'rvSopt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // fragment.
    MyFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing anything else makes any later call to unbind fail at the
    // check above.
    this.target = null;

    // Clearing each bound field lets the view hierarchy be released while the fragment instance
    // lives on; after this point the fragment must not touch these fields until a new binding is
    // created.
    target.tvSeedShop = null;
    target.tvWarehouse = null;
    target.tvShop = null;
    target.tvExchange = null;
    target.tvLandName = null;
    target.tvChange = null;
    target.rvDynamic = null;
    target.ivMine = null;
    target.ivQuestion = null;
    target.llHasFarm = null;
    target.refreshRecommend = null;
    target.rvRecommendFarm = null;
    target.tabGrowth = null;
    target.rlGrowth = null;
    target.llGrowthState = null;
    target.tvGrowth = null;
    target.ivShow = null;
    target.tvSeed = null;
    target.tvMine = null;
    target.vpVideo = null;
    target.ivOrigin1 = null;
    target.ivLine1 = null;
    target.ivOrigin2 = null;
    target.ivLine2 = null;
    target.ivOrigin3 = null;
    target.ivLine3 = null;
    target.ivOrigin4 = null;
    target.ivLine4 = null;
    target.ivOrigin5 = null;
    target.ivLine5 = null;
    target.ivOrigin6 = null;
    target.ivGet = null;
    target.rvSopt = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener, which captures target; the views are then dropped from this object.
    tvSeedShopView.setOnClickListener(null);
    tvSeedShopView = null;
    tvWarehouseView.setOnClickListener(null);
    tvWarehouseView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    ivMineView.setOnClickListener(null);
    ivMineView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    tvGrowthView.setOnClickListener(null);
    tvGrowthView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
    tvSeedView.setOnClickListener(null);
    tvSeedView = null;
    tvMineView.setOnClickListener(null);
    tvMineView = null;
    ivGetView.setOnClickListener(null);
    // ivGetView is the last of the twelve retained views, matching the order in which their
    // listeners were attached in the constructor.
    ivGetView = null;
  }
}
