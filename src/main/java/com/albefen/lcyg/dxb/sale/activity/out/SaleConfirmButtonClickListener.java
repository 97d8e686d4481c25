/*
 * Forwards a tapped view to SaleConfirmActivity.onViewClicked, passing the view itself, as the
 * cancel and submit listeners also do with that handler.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleConfirmButtonClickListener extends DebouncingOnClickListener {
    final SaleConfirmActivity_ViewBinding binding;
    final SaleConfirmActivity activity;

    SaleConfirmButtonClickListener(SaleConfirmActivity_ViewBinding binding, SaleConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only doClick is overridden because ButterKnife's base onClick filters rapid repeat taps
     * before calling it.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
