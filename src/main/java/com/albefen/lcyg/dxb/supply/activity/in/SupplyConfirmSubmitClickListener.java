/*
 * Debounced click listener that hands the clicked view to SupplyConfirmActivity.onViewClicked, the
 * same method SupplyConfirmClickListener calls.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplyConfirmSubmitClickListener extends DebouncingOnClickListener {
    final SupplyConfirmActivity_ViewBinding binding;
    final SupplyConfirmActivity activity;

    SupplyConfirmSubmitClickListener(SupplyConfirmActivity_ViewBinding binding,
                                     SupplyConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs only after DebouncingOnClickListener lets the click through, so double taps do not
        // reach the activity twice.
        activity.onViewClicked(v);
    }
}
