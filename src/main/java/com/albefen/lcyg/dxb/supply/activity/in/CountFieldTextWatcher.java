package com.albefen.lcyg.dxb.supply.activity.in;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each edit of the count field to the activity, which keeps it whole and recomputes the total.
 */
class CountFieldTextWatcher implements TextWatcher {
    final SupplyProductConfirmActivity_ViewBinding binding;
    final SupplyProductConfirmActivity activity;

    CountFieldTextWatcher(SupplyProductConfirmActivity_ViewBinding binding, SupplyProductConfirmActivity activity) {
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
        activity.afterTextChanged(s);
    }
}
