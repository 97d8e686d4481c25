/*
 * Connects the pending dialog's submit, reject and approve buttons to their own debouncing
 * listeners, which all call onViewClicked. It keeps each button so that unbind can detach its
 * listener and clear the reference. unbind may be called only once, and a second call throws.
 */
package com.albefen.lcyg.dxb.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class OrderPendingDialogFragment_ViewBinding implements Unbinder {

    private OrderPendingDialogFragment fragment;

    private View submitButton;
    private View rejectButton;
    private View approveButton;

    @UiThread
    public OrderPendingDialogFragment_ViewBinding(final OrderPendingDialogFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredView throws if the layout lacks one of the three ids, naming onViewClicked
        // in its message.
        View view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        submitButton = view;
        view.setOnClickListener(new OrderPendingSubmitListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.reject_btn, "method 'onViewClicked'");
        rejectButton = view;
        view.setOnClickListener(new OrderPendingRejectListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.approve_btn, "method 'onViewClicked'");
        approveButton = view;
        view.setOnClickListener(new OrderPendingApproveListener(this, fragment));
    }

    @CallSuper
    @Override
    public void unbind() {
        // The fragment reference doubles as the bound flag: it is non-null while bound and null
        // after unbind, so a repeated unbind fails before touching the buttons that were already
        // cleared.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        submitButton.setOnClickListener(null);
        submitButton = null;
        rejectButton.setOnClickListener(null);
        rejectButton = null;
        approveButton.setOnClickListener(null);
        approveButton = null;
    }

}
