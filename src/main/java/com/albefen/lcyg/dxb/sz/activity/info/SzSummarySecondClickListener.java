/*
 * Second debounced forwarder for SzSummaryActivity. It reaches the same onViewClicked with the
 * clicked view, so that handler must tell the bound views apart.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzSummarySecondClickListener extends DebouncingOnClickListener {

    final SzSummaryActivity_ViewBinding binding;
    final SzSummaryActivity activity;

    SzSummarySecondClickListener(SzSummaryActivity_ViewBinding binding, SzSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
