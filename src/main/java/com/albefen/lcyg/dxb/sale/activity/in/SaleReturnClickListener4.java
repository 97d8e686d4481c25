/*
 * Passes clicks on another view bound by SaleReturnActivity_ViewBinding to
 * SaleReturnActivity.onClick. DebouncingOnClickListener filters out bursts of repeated taps before
 * doClick is reached.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnClickListener4 extends DebouncingOnClickListener {
    final SaleReturnActivity_ViewBinding binding;
    final SaleReturnActivity activity;

    SaleReturnClickListener4(SaleReturnActivity_ViewBinding binding, SaleReturnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
