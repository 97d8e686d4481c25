/*
 * Passes focus changes of its view on to SaleProductConfirmActivity.onFocusedChanged, alongside
 * the discount, price and quantity listeners that use it.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

class SaleProductRemarkFocusListener implements View.OnFocusChangeListener {
    final SaleProductConfirmActivity_ViewBinding binding;
    final SaleProductConfirmActivity activity;

    SaleProductRemarkFocusListener(SaleProductConfirmActivity_ViewBinding binding, SaleProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called on both focus gain and loss; hasFocus is false when the field is left.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFocusedChanged(view, hasFocus);
    }
}
