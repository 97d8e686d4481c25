/*
 * A debounced click forwarder for BatchSummaryDocNetDetailActivity. Unlike the others, it calls
 * onViewClicked with no argument, so the handler gets no information about which view was clicked.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BatchSummaryDocNetDetailClickListener extends DebouncingOnClickListener {
    final BatchSummaryDocNetDetailActivity_ViewBinding binding;
    final BatchSummaryDocNetDetailActivity activity;

    BatchSummaryDocNetDetailClickListener(BatchSummaryDocNetDetailActivity_ViewBinding binding, BatchSummaryDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
