/*
 * Connects the btn_submit view to this activity's submit handling with a click listener, and
 * removes that listener on unbind.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplyReviseConfirmActivity_ViewBinding implements Unbinder {

    private SupplyReviseConfirmActivity activity;
    private View clickView;

    @UiThread
    public SupplyReviseConfirmActivity_ViewBinding(SupplyReviseConfirmActivity activity, View rawView) {
        this.activity = activity;

        // findRequiredView requires btn_submit to exist in the inflated layout. The text passed
        // with it names the target method for its error message.
        clickView  = Utils.findRequiredView(rawView, R.id.btn_submit, "method 'onViewClicked'");
        clickView.setOnClickListener(new ReviseConfirmClickListener(this, activity));
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind call throws, because the activity reference is already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        // Removes the listener so the button no longer holds on to this binding or the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
