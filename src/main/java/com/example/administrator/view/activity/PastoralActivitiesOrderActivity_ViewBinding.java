/*
 * Wires the order activity's fields and click handlers to its layout. The constructor looks up
 * each view in the given root and stores it in the matching field of target. For the pay, back,
 * more-date and three date views it installs a debounced listener that forwards to onViewClicked,
 * and it keeps those six views here. unbind reverses this: it nulls target's fields, detaches the
 * six listeners and clears target, so a second call throws.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;
import com.example.administrator.view.AmountView;

public class PastoralActivitiesOrderActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which makes it the marker that the bindings were already cleared.
     */
    private PastoralActivitiesOrderActivity target;

    /**
     * Each of these holds one view that received a click listener, assigned in the constructor in
     * the order pay, back, more-date and the three date buttons, so that unbind can detach it.
     */
    private View view2131297236;
    private View view2131296497;
    private View view2131297214;
    private View view2131296675;
    private View view2131296676;
    private View view2131296677;

    @UiThread
    public PastoralActivitiesOrderActivity_ViewBinding(PastoralActivitiesOrderActivity target) {
        // The window's decor view is the root, so lookups cover the whole content set by
        // setContentView; setContentView therefore has to run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PastoralActivitiesOrderActivity_ViewBinding(final PastoralActivitiesOrderActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw when an id is absent from the layout, and the description
        // string names the field, and the method where there is one, that needed it.
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        // castView checks the found view against TextView, so a mismatched layout fails here
        // rather than at first use.
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131297236 = view;
        // The debouncing listener filters out rapid repeat clicks, so a quick double tap on pay
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivActivities = Utils.findRequiredViewAsType(source, R.id.iv_activities, "field 'ivActivities'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_date, "field 'tvMoreDate' and method 'onViewClicked'");
        target.tvMoreDate = Utils.castView(view, R.id.tv_more_date, "field 'tvMoreDate'", TextView.class);
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio buttons get plain click listeners, not check-change ones, so a setChecked call
        // in the activity never reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.rb_date1, "field 'rbDate1' and method 'onViewClicked'");
        target.rbDate1 = Utils.castView(view, R.id.rb_date1, "field 'rbDate1'", RadioButton.class);
        view2131296675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_date2, "field 'rbDate2' and method 'onViewClicked'");
        target.rbDate2 = Utils.castView(view, R.id.rb_date2, "field 'rbDate2'", RadioButton.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_date3, "field 'rbDate3' and method 'onViewClicked'");
        target.rbDate3 = Utils.castView(view, R.id.rb_date3, "field 'rbDate3'", RadioButton.class);
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group itself is bound without a listener; only its individual buttons report clicks.
        target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
        target.tvAdult = Utils.findRequiredViewAsType(source, R.id.tv_adult, "field 'tvAdult'", TextView.class);
        target.tvAdultUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_unit_price, "field 'tvAdultUnitPrice'", TextView.class);
        target.amountAdult = Utils.findRequiredViewAsType(source, R.id.amount_adult, "field 'amountAdult'", AmountView.class);
        target.tvChildren = Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'tvChildren'", TextView.class);
        target.tvChildrenUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_children_unit_price, "field 'tvChildrenUnitPrice'", TextView.class);
        target.amountChildren = Utils.findRequiredViewAsType(source, R.id.amount_children, "field 'amountChildren'", AmountView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    }

    /**
     * Subclasses that override this must call through, so these references still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        PastoralActivitiesOrderActivity target = this.target;
        // A second unbind fails here instead of working on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object is still
        // reachable.
        target.tvAllPrice = null;
        target.tvPay = null;
        target.llBottom = null;
        target.ivBack = null;
        target.ivActivities = null;
        target.tvName = null;
        target.tvUnitPrice = null;
        target.tvSelectDate = null;
        target.tvMoreDate = null;
        target.rbDate1 = null;
        target.rbDate2 = null;
        target.rbDate3 = null;
        target.rgDate = null;
        target.tvAdult = null;
        target.tvAdultUnitPrice = null;
        target.amountAdult = null;
        target.tvChildren = null;
        target.tvChildrenUnitPrice = null;
        target.amountChildren = null;
        target.tvUserName = null;
        target.etUserName = null;
        target.tvUserPhone = null;
        target.etUserPhone = null;

        // The listeners capture target, so detaching them stops the views from reaching the
        // activity after unbind.
        view2131297236.setOnClickListener(null);
        view2131297236 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
    }
}
