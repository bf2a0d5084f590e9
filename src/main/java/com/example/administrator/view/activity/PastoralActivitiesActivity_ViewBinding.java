/*
 * Connects PastoralActivitiesActivity's bound fields to views in its layout. The constructor finds
 * each required view under source and casts it to the field's type. Five clickable views also get
 * a debouncing listener that passes the clicked view to onViewClicked, which tells them apart by
 * id. Each clickable view is stored in a field so that unbind can detach its listener after
 * clearing every bound field; a second unbind throws.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class PastoralActivitiesActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks that a second unbind must fail.
   */
  private PastoralActivitiesActivity target;

  /**
   * This field and the four below hold the clickable views (back, watch comments, phone, reserve,
   * more date) so unbind can detach their listeners.
   */
  private View view2131296497;

  private View view2131297300;

  private View view2131297238;

  private View view2131297248;

  private View view2131297214;

  @UiThread
  public PastoralActivitiesActivity_ViewBinding(PastoralActivitiesActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastoralActivitiesActivity_ViewBinding(final PastoralActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and used for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one step.
    target.ivActivities = Utils.findRequiredViewAsType(source, R.id.iv_activities, "field 'ivActivities'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvNewPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_new_price_unit, "field 'tvNewPriceUnit'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvAllComments = Utils.findRequiredViewAsType(source, R.id.tv_all_comments, "field 'tvAllComments'", TextView.class);
    // Follows the same pattern for watch comments; the message names both the field and the method
    // for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_watch_comments, "field 'tvWatchComments' and method 'onViewClicked'");
    target.tvWatchComments = Utils.castView(view, R.id.tv_watch_comments, "field 'tvWatchComments'", TextView.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve' and method 'onViewClicked'");
    target.tvReserve = Utils.castView(view, R.id.tv_reserve, "field 'tvReserve'", TextView.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_date, "field 'tvMoreDate' and method 'onViewClicked'");
    target.tvMoreDate = Utils.castView(view, R.id.tv_more_date, "field 'tvMoreDate'", TextView.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their group are bound as fields only, and no listener is attached to
    // them here.
    target.rbDate1 = Utils.findRequiredViewAsType(source, R.id.rb_date1, "field 'rbDate1'", RadioButton.class);
    target.rbDate2 = Utils.findRequiredViewAsType(source, R.id.rb_date2, "field 'rbDate2'", RadioButton.class);
    target.rbDate3 = Utils.findRequiredViewAsType(source, R.id.rb_date3, "field 'rbDate3'", RadioButton.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastoralActivitiesActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first so the activity no longer holds the views.
    target.ivBack = null;
    target.ivActivities = null;
    target.tvName = null;
    target.tvSold = null;
    target.tvOldPrice = null;
    target.tvNewPriceUnit = null;
    target.tvNewPrice = null;
    target.tvAllComments = null;
    target.tvWatchComments = null;
    target.tvPhone = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.tvDate = null;
    target.tvReserve = null;
    target.tvMoreDate = null;
    target.rbDate1 = null;
    target.rbDate2 = null;
    target.rbDate3 = null;
    target.rgDate = null;

    // Each stored clickable view loses its listener, and then the reference is dropped.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
