/*
 * Binds UserRegisterActivity's send-code, contract, submit and close buttons to their own
 * listeners, which each forward to onClick, and undoes all four in unbind.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class UserRegisterActivity_ViewBinding implements Unbinder {
    private UserRegisterActivity target;

    private View sendCodeButton;
    private View contractButton;
    private View submitButton;
    private View closeButton;

    @UiThread
    public UserRegisterActivity_ViewBinding(UserRegisterActivity target, View root) {
        this.target = target;
        sendCodeButton = Utils.findRequiredView(root, R.id.sendCodeButton, "method 'onClick'");
        sendCodeButton.setOnClickListener(new UserRegisterSendCodeClickListener(this, target));
        contractButton = Utils.findRequiredView(root, R.id.contract, "method 'onClick'");
        contractButton.setOnClickListener(new UserRegisterContractClickListener(this, target));
        submitButton = Utils.findRequiredView(root, R.id.submit, "method 'onClick'");
        submitButton.setOnClickListener(new UserRegisterSubmitClickListener(this, target));
        closeButton = Utils.findRequiredView(root, R.id.close, "method 'onClick'");
        closeButton.setOnClickListener(new UserRegisterClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind throws instead of touching views
        // that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        sendCodeButton.setOnClickListener(null);
        sendCodeButton = null;
        contractButton.setOnClickListener(null);
        contractButton = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
