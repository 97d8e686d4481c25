/*
 * Sends a submit tap to SaleConfirmActivity.onViewClicked with the clicked view, sharing that
 * handler with the button and cancel listeners.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleConfirmSubmitClickListener extends DebouncingOnClickListener {
    final SaleConfirmActivity_ViewBinding binding;
    final SaleConfirmActivity activity;

    SaleConfirmSubmitClickListener(SaleConfirmActivity_ViewBinding binding, SaleConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeated taps in quick succession are dropped by the debouncing base class before reaching
     * doClick.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
