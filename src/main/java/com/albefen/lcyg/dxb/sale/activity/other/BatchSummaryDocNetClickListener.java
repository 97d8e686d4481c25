/*
 * A debounced click forwarder for BatchSummaryDocNetActivity. The ButterKnife base class
 * suppresses quick repeat clicks, and each click that passes goes to onViewClicked with its view.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BatchSummaryDocNetClickListener extends DebouncingOnClickListener {
    final BatchSummaryDocNetActivity_ViewBinding binding;
    final BatchSummaryDocNetActivity activity;

    BatchSummaryDocNetClickListener(BatchSummaryDocNetActivity_ViewBinding binding, BatchSummaryDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
