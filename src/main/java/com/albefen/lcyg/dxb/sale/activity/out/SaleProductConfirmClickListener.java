/*
 * Passes a debounced click on its view to SaleProductConfirmActivity.onViewClicked, the handler it
 * shares with SaleProductButtonClickListener.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleProductConfirmClickListener extends DebouncingOnClickListener {
    final SaleProductConfirmActivity_ViewBinding binding;
    final SaleProductConfirmActivity activity;

    SaleProductConfirmClickListener(SaleProductConfirmActivity_ViewBinding binding, SaleProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Overriding doClick keeps the base class's repeat-tap filter in front of the activity's
     * handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
