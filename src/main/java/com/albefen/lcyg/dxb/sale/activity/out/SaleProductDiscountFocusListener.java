/*
 * Forwards each focus gain and loss of its view to SaleProductConfirmActivity.onFocusedChanged,
 * which the price, quantity and remark listeners also feed.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

class SaleProductDiscountFocusListener implements View.OnFocusChangeListener {
    final SaleProductConfirmActivity_ViewBinding binding;
    final SaleProductConfirmActivity activity;

    SaleProductDiscountFocusListener(SaleProductConfirmActivity_ViewBinding binding, SaleProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * hasFocus is true on gaining focus and false on losing it, so the activity sees both edges.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFocusedChanged(view, hasFocus);
    }
}
