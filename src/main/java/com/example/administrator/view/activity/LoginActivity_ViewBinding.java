/*
 * Binds LoginActivity's views into its fields by id and routes taps on the forget-password,
 * register and login views to onViewClicked. Each clickable view is also kept in a field of this
 * binder so unbind can detach its listener. unbind clears both the activity fields and those
 * listeners, and it may be called only once.
 */
package com.example.administrator.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private LoginActivity target;

    /**
     * Clickable views, one per listener, held only so unbind can remove the listener again.
     */
    private View view2131297184;
    private View view2131297281;
    private View view2131296339;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run or the
        // required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etLoginTel = Utils.findRequiredViewAsType(source, R.id.et_login_tel, "field 'etLoginTel'", EditText.class);
        target.etLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'etLoginPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onViewClicked'");
        target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
        view2131297184 = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, then calls onViewClicked with the tapped view so its id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tvToRegister' and method 'onViewClicked'");
        target.tvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'tvToRegister'", TextView.class);
        view2131297281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131296339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLoginTel = null;
        target.etLoginPsw = null;
        target.tvForgetPsw = null;
        target.tvToRegister = null;
        target.btnLogin = null;

        // Listeners are removed so the views no longer point back at the activity through target.
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297281.setOnClickListener(null);
        view2131297281 = null;
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
    }
}
