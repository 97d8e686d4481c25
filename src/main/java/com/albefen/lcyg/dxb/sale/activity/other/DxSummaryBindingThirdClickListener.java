/*
 * Forwards a debounced stat_view click to onViewClicked, which opens the statistics popup only
 * once summary statistics have been loaded.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DxSummaryBindingThirdClickListener extends DebouncingOnClickListener {
    final DxSummaryActivity_ViewBinding binding;
    final DxSummaryActivity activity;
    DxSummaryBindingThirdClickListener(DxSummaryActivity_ViewBinding binding, DxSummaryActivity activity) {this.binding = binding; this.activity = activity; }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
