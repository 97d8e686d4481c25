/*
 * Attaches a CompletePasswordClickListener to submitButton and keeps the view so that unbind can
 * detach it.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class CompletePasswordActivity_ViewBinding implements Unbinder {
    private CompletePasswordActivity target;

    private View submitButtonView;

    @UiThread
    public CompletePasswordActivity_ViewBinding(final CompletePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the layout has no submitButton, naming onViewClicked in the message.
        view = Utils.findRequiredView(source, R.id.submitButton, "method 'onViewClicked'");
        submitButtonView = view;
        view.setOnClickListener(new CompletePasswordClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call, since a null target marks the binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
