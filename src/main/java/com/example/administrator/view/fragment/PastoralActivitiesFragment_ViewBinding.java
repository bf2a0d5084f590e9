/*
 * Connects PastoralActivitiesFragment's fields to the views of an inflated layout and undoes that
 * on unbind. The constructor looks up each required view by id and casts it to the field's type.
 * For the four radio buttons it also installs a debouncing click listener that forwards to
 * onViewClicked, and it keeps those four views so the listeners can be removed later. unbind may
 * run only once: it nulls the target and every bound field, then detaches and drops the listener
 * views.
 */
package com.example.administrator.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class PastoralActivitiesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private PastoralActivitiesFragment target;

  /**
   * Only the views that received click listeners are kept, so unbind can remove those listeners.
   */
  private View rbActivityAllView;
  private View rbAreaAllView;
  private View rbSortView;
  private View rbFilterView;

  @UiThread
  public PastoralActivitiesFragment_ViewBinding(final PastoralActivitiesFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.rb_activity_all, "field 'rbActivityAll' and method 'onViewClicked'");
    target.rbActivityAll = Utils.castView(view, R.id.rb_activity_all, "field 'rbActivityAll'", RadioButton.class);
    rbActivityAllView = view;
    // Filters rapid repeated clicks before forwarding the clicked view to onViewClicked, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_area_all, "field 'rbAreaAll' and method 'onViewClicked'");
    target.rbAreaAll = Utils.castView(view, R.id.rb_area_all, "field 'rbAreaAll'", RadioButton.class);
    rbAreaAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sort, "field 'rbSort' and method 'onViewClicked'");
    target.rbSort = Utils.castView(view, R.id.rb_sort, "field 'rbSort'", RadioButton.class);
    rbSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_filter, "field 'rbFilter' and method 'onViewClicked'");
    target.rbFilter = Utils.castView(view, R.id.rb_filter, "field 'rbFilter'", RadioButton.class);
    rbFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need only a field assignment, not a listener.
    target.rgActivityType = Utils.findRequiredViewAsType(source, R.id.rg_activity_type, "field 'rgActivityType'", RadioGroup.class);
    target.rlActivityType = Utils.findRequiredViewAsType(source, R.id.rl_activity_type, "field 'rlActivityType'", RelativeLayout.class);
    target.rlActivityAll = Utils.findRequiredViewAsType(source, R.id.rl_activity_all, "field 'rlActivityAll'", RelativeLayout.class);
    target.rlAreaAll = Utils.findRequiredViewAsType(source, R.id.rl_area_all, "field 'rlAreaAll'", RelativeLayout.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    target.rvActivities = Utils.findRequiredViewAsType(source, R.id.rv_activities, "field 'rvActivities'", RecyclerView.class);
    target.rvActivityAll = Utils.findRequiredViewAsType(source, R.id.rv_activity_all, "field 'rvActivityAll'", RecyclerView.class);
    target.rvAreaAll = Utils.findRequiredViewAsType(source, R.id.rv_area_all, "field 'rvAreaAll'", RecyclerView.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastoralActivitiesFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbActivityAll = null;
    target.rbAreaAll = null;
    target.rbSort = null;
    target.rbFilter = null;
    target.rgActivityType = null;
    target.rlActivityType = null;
    target.rlActivityAll = null;
    target.rlAreaAll = null;
    target.rlSort = null;
    target.rlFilter = null;
    target.rvActivities = null;
    target.rvActivityAll = null;
    target.rvAreaAll = null;
    target.rvSort = null;
    target.rvFilter = null;

    // Removing the listeners drops their captured reference to the fragment before the view fields
    // are cleared.
    rbActivityAllView.setOnClickListener(null);
    rbActivityAllView = null;
    rbAreaAllView.setOnClickListener(null);
    rbAreaAllView = null;
    rbSortView.setOnClickListener(null);
    rbSortView = null;
    rbFilterView.setOnClickListener(null);
    rbFilterView = null;
  }
}
