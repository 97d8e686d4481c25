/*
 * Once DebouncingOnClickListener lets a click through, hands it to
 * SaleDiscountYhActivity.onViewClicked with the source view. The activity, not this listener,
 * chooses the action for that view.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDiscountYhClickListener3 extends DebouncingOnClickListener {

    final SaleDiscountYhActivity_ViewBinding binding;
    final SaleDiscountYhActivity activity;

    SaleDiscountYhClickListener3(SaleDiscountYhActivity_ViewBinding binding, SaleDiscountYhActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
