/*
 * Sends every focus change of its view to SaleProductConfirmActivity.onFocusedChanged, which also
 * receives events from the discount, price and remark listeners.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

class SaleProductQuantityFocusListener implements View.OnFocusChangeListener {
    final SaleProductConfirmActivity_ViewBinding binding;
    final SaleProductConfirmActivity activity;

    SaleProductQuantityFocusListener(SaleProductConfirmActivity_ViewBinding binding, SaleProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed through so the shared handler can tell this field apart from the others.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFocusedChanged(view, hasFocus);
    }
}
