/*
 * Forwards a click to BatchSummaryActivity.onViewClicked with the clicked view. ButterKnife's
 * DebouncingOnClickListener base filters out a repeated rapid click before doClick runs.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BatchSummaryClickListener extends DebouncingOnClickListener {
    final BatchSummaryActivity_ViewBinding binding;
    final BatchSummaryActivity activity;

    BatchSummaryClickListener(BatchSummaryActivity_ViewBinding binding, BatchSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
