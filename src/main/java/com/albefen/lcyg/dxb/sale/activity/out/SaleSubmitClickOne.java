/*
 * Forwards clicks on the view with id customer_ll, as wired in the submit binding, to the
 * activity's onClicked after Butter Knife's debouncing has dropped rapid repeats.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleSubmitClickOne extends DebouncingOnClickListener {
    final SaleSubmitActivity_ViewBinding binding;
    final SaleSubmitActivity activity;

    SaleSubmitClickOne(SaleSubmitActivity_ViewBinding viewBinding, SaleSubmitActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
