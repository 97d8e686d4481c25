/*
 * Binds the submit button of InventorySubmitActivity to a debounced listener that calls its
 * onViewClicked(), and undoes that binding in unbind().
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InventorySubmitActivity_ViewBinding implements Unbinder {

    private InventorySubmitActivity target;

    private View submitView;

    @UiThread
    public InventorySubmitActivity_ViewBinding(InventorySubmitActivity target, View source) {
        this.target = target;

        // findRequiredView throws if btn_submit is missing from source; the string names the bound
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new InventorySubmitClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind() may run only once: target is nulled here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener drops the button's link to this binding and the activity.
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
