package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * end_date_text click, debounced, then sent to onViewClicked, which opens the end-date dialog.
 */
class DxSummaryBindingSecondClickListener extends DebouncingOnClickListener {
    final DxSummaryActivity_ViewBinding binding;
    final DxSummaryActivity activity;
    DxSummaryBindingSecondClickListener(DxSummaryActivity_ViewBinding binding, DxSummaryActivity activity) { this.binding = binding; this.activity = activity; }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
