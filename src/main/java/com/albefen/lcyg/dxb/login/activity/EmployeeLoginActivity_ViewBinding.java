/*
 * Links the employee login layout to EmployeeLoginActivity: it finds the login button,
 * forgot-password link and role spinner, and attaches a listener to each that forwards to the
 * activity. findRequiredView throws if a view is missing from the layout. The views are kept so
 * that unbind can detach the listeners.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class EmployeeLoginActivity_ViewBinding implements Unbinder {
    private EmployeeLoginActivity target;

    private View loginButtonView;
    private View forgotPasswordLinkView;
    private View roleSpinnerView;

    @UiThread
    public EmployeeLoginActivity_ViewBinding(EmployeeLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.login_button, "method 'onClick'");
        loginButtonView = view;
        view.setOnClickListener(new EmployeeLoginButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.forgot_password_link, "method 'onClick'");
        forgotPasswordLinkView = view;
        view.setOnClickListener(new EmployeeLoginLinkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.role_spinner, "method 'onItemSelected'");
        roleSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new EmployeeSpinnerItemListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks a finished unbind, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        forgotPasswordLinkView.setOnClickListener(null);
        forgotPasswordLinkView = null;
        ((AdapterView<?>) roleSpinnerView).setOnItemSelectedListener(null);
        roleSpinnerView = null;
    }
}
