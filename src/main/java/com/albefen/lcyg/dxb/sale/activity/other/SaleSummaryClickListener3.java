/*
 * Bound to doc_statistics_layout. It sends debounced clicks to onViewClicked, which opens the
 * statistics popup only once totals are loaded.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleSummaryClickListener3 extends DebouncingOnClickListener {

    final SaleSummaryActivity_ViewBinding binding;
    final SaleSummaryActivity activity;

    SaleSummaryClickListener3(SaleSummaryActivity_ViewBinding binding, SaleSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
