/*
 * Binds SzActivity's btn_submit view to onViewClicked through a debounced listener;
 * findRequiredView fails when the layout lacks that id.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SzActivity_ViewBinding implements Unbinder {
    private SzActivity target;
    private View view;

    @UiThread
    public SzActivity_ViewBinding(SzActivity target, View source) {
        this.target = target;
        this.view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        this.view.setOnClickListener(new SzActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Otherwise the listener is detached and both references are
        // dropped, so the binding no longer holds the view or activity.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
