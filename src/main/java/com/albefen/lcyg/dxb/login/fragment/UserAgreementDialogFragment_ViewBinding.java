/*
 * Finds the dialog's exit and agree buttons in the inflated view, gives each a debounced listener
 * that calls the fragment's onViewClicked, and keeps both views so unbind can detach them.
 */
package com.albefen.lcyg.dxb.login.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class UserAgreementDialogFragment_ViewBinding implements Unbinder {
    private UserAgreementDialogFragment target;

    private View exitView;

    private View agreeView;

    @UiThread
    public UserAgreementDialogFragment_ViewBinding(UserAgreementDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id, and the description names the target
        // method in that error.
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onViewClicked'");
        exitView = view;
        view.setOnClickListener(new UserAgreementExitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.agree_button, "method 'onViewClicked'");
        agreeView = view;
        view.setOnClickListener(new UserAgreementAgreeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws; afterwards the listeners, which hold the fragment, are detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        exitView.setOnClickListener(null);
        exitView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
