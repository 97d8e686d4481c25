package com.albefen.lcyg.dxb.supply.activity.in;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each edit of the price field to the activity, which formats it and recomputes the total.
 */
class PriceFieldTextWatcher implements TextWatcher {
    final SupplyProductConfirmActivity_ViewBinding binding;
    final SupplyProductConfirmActivity activity;

    PriceFieldTextWatcher(SupplyProductConfirmActivity_ViewBinding binding, SupplyProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.afterTextChanged2(s);
    }
}
