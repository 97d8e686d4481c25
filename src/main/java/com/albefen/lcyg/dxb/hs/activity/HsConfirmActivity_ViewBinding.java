/*
 * Attaches click listeners to the submit and unshelve buttons of an HsConfirmActivity view tree
 * and removes them again in unbind.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class HsConfirmActivity_ViewBinding implements Unbinder {
    private HsConfirmActivity target;

    /**
     * Kept so unbind can clear each listener and release the view.
     */
    private View submitButton;
    private View unshelveButton;

    @UiThread
    public HsConfirmActivity_ViewBinding(HsConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the view is absent; the text names the method in that error.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitButton = view;
        view.setOnClickListener(new HsConfirmBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.unshelveButton, "method 'onViewClicked'");
        unshelveButton = view;
        view.setOnClickListener(new HsConfirmClickListener(this, target));

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            target = null;
            submitButton.setOnClickListener(null);
            submitButton = null;
            unshelveButton.setOnClickListener(null);
            unshelveButton = null;
        }
    }
}
