/*
 * Forwards debounced clicks from a view bound by SaleReturnConfirmActivity_ViewBinding to the
 * activity's shared onViewClicked handler. That handler distinguishes the view by the View it
 * receives, and quick repeat taps are dropped first.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnConfirmClickListener1 extends DebouncingOnClickListener {
    final SaleReturnConfirmActivity_ViewBinding binding;
    final SaleReturnConfirmActivity activity;

    SaleReturnConfirmClickListener1(SaleReturnConfirmActivity_ViewBinding binding, SaleReturnConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
