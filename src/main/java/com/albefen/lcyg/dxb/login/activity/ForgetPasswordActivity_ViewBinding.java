/*
 * Attaches click listeners to the send-code and submit buttons of the reset screen, each
 * forwarding to ForgetPasswordActivity.onClick, which branches on the view id. The views are kept
 * so that unbind can detach them.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View smsSendButtonView;
    private View submitButtonView;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sms_send_button, "method 'onClick'");
        smsSendButtonView = view;
        view.setOnClickListener(new ForgetPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
        submitButtonView = view;
        view.setOnClickListener(new ForgetPasswordSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks a finished unbind; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        smsSendButtonView.setOnClickListener(null);
        smsSendButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
