package com.albefen.lcyg.dxb.supply.activity.in;

import android.view.View;

/**
 * Passes the weight input view, so the shared handler attaches the keyboard to it.
 */
class UnitFieldFocusListener implements View.OnFocusChangeListener {
    final SupplyProductConfirmActivity_ViewBinding binding;
    final SupplyProductConfirmActivity activity;

    UnitFieldFocusListener(SupplyProductConfirmActivity_ViewBinding binding,
                           SupplyProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFocusedChanged(view, hasFocus);
    }
}
