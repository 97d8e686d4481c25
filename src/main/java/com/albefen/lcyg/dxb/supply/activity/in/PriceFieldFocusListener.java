/*
 * Relays focus changes from the price field to SupplyProductConfirmActivity.onFocusedChanged, so
 * the price field shares the keyboard handling used by the count and weight fields.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.view.View;

class PriceFieldFocusListener implements View.OnFocusChangeListener {
    final SupplyProductConfirmActivity_ViewBinding binding;
    final SupplyProductConfirmActivity activity;

    PriceFieldFocusListener(SupplyProductConfirmActivity_ViewBinding binding,
                            SupplyProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is passed on unchanged, and the activity filters on it.
        activity.onFocusedChanged(view, hasFocus);
    }
}
