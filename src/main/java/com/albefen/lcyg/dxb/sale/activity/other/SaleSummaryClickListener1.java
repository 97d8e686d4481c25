package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to start_date_text. onViewClicked chooses the picker by view id, so this opens the
 * start-date picker.
 */
class SaleSummaryClickListener1 extends DebouncingOnClickListener {

    final SaleSummaryActivity_ViewBinding binding;
    final SaleSummaryActivity activity;

    SaleSummaryClickListener1(SaleSummaryActivity_ViewBinding binding, SaleSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
