/*
 * Second debounced forwarder for SzSubmitActivity. It reaches the same onViewClicked with the
 * clicked view, so that handler must tell the bound views apart.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzSubmitSecondClickListener extends DebouncingOnClickListener {

    final SzSubmitActivity_ViewBinding binding;
    final SzSubmitActivity activity;

    SzSubmitSecondClickListener(SzSubmitActivity_ViewBinding binding, SzSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
