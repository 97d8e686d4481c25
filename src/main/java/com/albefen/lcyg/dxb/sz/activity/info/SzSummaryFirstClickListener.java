/*
 * Forwards debounced clicks on a view bound for SzSummaryActivity to its onViewClicked, passing
 * the clicked view so the handler can branch on it.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzSummaryFirstClickListener extends DebouncingOnClickListener {

    final SzSummaryActivity_ViewBinding binding;
    final SzSummaryActivity activity;

    SzSummaryFirstClickListener(SzSummaryActivity_ViewBinding binding, SzSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
