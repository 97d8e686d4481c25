/*
 * Routes a click on the cancel control to SaleConfirmActivity.onViewClicked, the handler shared
 * with the confirm-button and submit listeners.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleConfirmCancelClickListener extends DebouncingOnClickListener {
    final SaleConfirmActivity_ViewBinding binding;
    final SaleConfirmActivity activity;

    SaleConfirmCancelClickListener(SaleConfirmActivity_ViewBinding binding, SaleConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls doClick only for taps that pass its debounce, so quick
     * double taps arrive once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
