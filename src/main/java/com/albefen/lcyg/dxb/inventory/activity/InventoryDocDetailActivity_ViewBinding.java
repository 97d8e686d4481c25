/*
 * Holds the activity and its print button from construction until unbind. The target field doubles
 * as the bound flag: unbind clears it first, so a second call throws instead of touching a
 * printView that is already null.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Butter Knife style binder: wires btn_print to a click listener and detaches it again in
 * unbind().
 */
public class InventoryDocDetailActivity_ViewBinding implements Unbinder {

    private InventoryDocDetailActivity target;

    private View printView;

    @UiThread
    public InventoryDocDetailActivity_ViewBinding(InventoryDocDetailActivity target, View source) {
        this.target = target;

        // Binding fails here if the layout has no btn_print, and the description string names the
        // handler in that error.
        View view = Utils.findRequiredView(source, R.id.btn_print, "method 'onViewClicked'");
        printView = view;
        view.setOnClickListener(new InventoryDocDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran; this check is the only guard against running the
        // cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listener was built with the activity, so detaching it drops the view's path back to
        // that activity.
        printView.setOnClickListener(null);
        printView = null;
    }
}
