/*
 * Sends clicks on a second bound view to SaleReturnSubmitActivity.onClicked, the same handler the
 * first submit click listener calls. DebouncingOnClickListener suppresses rapid repeated taps
 * before doClick runs.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnSubmitClickListener2 extends DebouncingOnClickListener {
    final SaleReturnSubmitActivity_ViewBinding binding;
    final SaleReturnSubmitActivity activity;

    SaleReturnSubmitClickListener2(SaleReturnSubmitActivity_ViewBinding binding, SaleReturnSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClicked(view);
    }
}
