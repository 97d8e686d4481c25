/*
 * Debounced click listener that the binding attaches to hint_text. Each accepted click calls
 * SupplyProductConfirmActivity.onViewClicked, which toggles entry between piece count and weight.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplyProductClickListener extends DebouncingOnClickListener {
    final SupplyProductConfirmActivity_ViewBinding binding;
    final SupplyProductConfirmActivity activity;

    SupplyProductClickListener(SupplyProductConfirmActivity_ViewBinding binding,
                               SupplyProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The View argument is dropped because the target method takes no parameters.
        activity.onViewClicked();
    }
}
