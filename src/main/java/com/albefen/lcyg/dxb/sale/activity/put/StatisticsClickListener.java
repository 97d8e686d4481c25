/*
 * Passes a debounced click on the title view to SalePutDetailActivity.onClick, which opens the
 * statistics popup once totals exist.
 */
package com.albefen.lcyg.dxb.sale.activity.put;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatisticsClickListener extends DebouncingOnClickListener {
    final SalePutDetailActivity_ViewBinding binding;

    final SalePutDetailActivity activity;

    StatisticsClickListener(SalePutDetailActivity_ViewBinding binding, SalePutDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
