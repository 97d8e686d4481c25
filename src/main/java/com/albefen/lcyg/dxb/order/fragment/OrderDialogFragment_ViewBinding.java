/*
 * Connects the order dialog's cancel and submit buttons to their debouncing listeners when views
 * are bound. It keeps both buttons so that unbind can detach the listeners and drop every
 * reference, and unbind may be called only once.
 */
package com.albefen.lcyg.dxb.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class OrderDialogFragment_ViewBinding implements Unbinder {

    private OrderDialogFragment fragment;

    private View cancelButton;
    private View submitButton;

    @UiThread
    public OrderDialogFragment_ViewBinding(final OrderDialogFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredView throws if the layout lacks the id, naming onViewClicked in its message.
        View view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        cancelButton = view;
        view.setOnClickListener(new OrderDialogCancelListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        submitButton = view;
        view.setOnClickListener(new OrderDialogSubmitListener(this, fragment));
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind fails at once instead of dereferencing buttons that were already
        // cleared.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }

}
