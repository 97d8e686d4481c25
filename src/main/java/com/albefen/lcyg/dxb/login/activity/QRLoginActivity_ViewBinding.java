/*
 * Binds QRLoginActivity's refresh and cancel buttons to their own listeners, which both call
 * onViewClicked, and undoes that wiring in unbind.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class QRLoginActivity_ViewBinding implements Unbinder {
    private QRLoginActivity target;

    private View refreshButton;
    private View cancelButton;

    @UiThread
    public QRLoginActivity_ViewBinding(QRLoginActivity target, View root) {
        this.target = target;
        // findRequiredView fails if the id is absent from root. The text names the bound method so
        // that failure can say what needed the view.
        refreshButton = Utils.findRequiredView(root, R.id.refreshButton, "method 'onViewClicked'");
        refreshButton.setOnClickListener(new QRLoginRefreshClickListener(this, target));
        cancelButton = Utils.findRequiredView(root, R.id.cancelButton,"method 'onViewClicked'");
        cancelButton.setOnClickListener(new QRLoginCancelClickListener(this,target));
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
        refreshButton.setOnClickListener(null);
        refreshButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }

}
