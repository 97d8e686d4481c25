/*
 * Hands a click to SaleProductConfirmActivity.onViewClicked together with the view, the same
 * handler that SaleProductConfirmClickListener also calls.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleProductButtonClickListener extends DebouncingOnClickListener {
    final SaleProductConfirmActivity_ViewBinding binding;
    final SaleProductConfirmActivity activity;

    SaleProductButtonClickListener(SaleProductConfirmActivity_ViewBinding binding, SaleProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick is the hook the debouncing base class calls, so taps landing in rapid succession
     * reach the activity only once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
