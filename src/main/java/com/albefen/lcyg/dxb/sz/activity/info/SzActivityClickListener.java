/*
 * Debounced click forwarder for SzActivity's submit button. It calls the no-argument
 * onViewClicked, so the clicked view is not passed on.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzActivityClickListener extends DebouncingOnClickListener {

    final SzActivity_ViewBinding binding;
    final SzActivity activity;

    SzActivityClickListener(SzActivity_ViewBinding binding, SzActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
