/*
 * Relays focus changes of its view to SaleProductConfirmActivity.onFocusedChanged, the method
 * shared with the discount, quantity and remark listeners.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

class SaleProductPriceFocusListener implements View.OnFocusChangeListener {
    final SaleProductConfirmActivity_ViewBinding binding;
    final SaleProductConfirmActivity activity;

    SaleProductPriceFocusListener(SaleProductConfirmActivity_ViewBinding binding, SaleProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Both entering and leaving the field reach the activity, with hasFocus telling which one
     * happened.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFocusedChanged(view, hasFocus);
    }
}
