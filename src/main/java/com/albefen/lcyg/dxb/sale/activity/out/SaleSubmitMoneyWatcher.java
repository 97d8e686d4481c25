/*
 * Passes each finished change of the erase amount on the sale submit screen to onMlMoneyEtChanged;
 * nothing else is done with the text.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the finished erase amount to onMlMoneyEtChanged.
 */
class SaleSubmitMoneyWatcher implements TextWatcher {
    final SaleSubmitActivity_ViewBinding binding;
    final SaleSubmitActivity target;

    SaleSubmitMoneyWatcher(SaleSubmitActivity_ViewBinding viewBinding, SaleSubmitActivity target) {
        this.binding = viewBinding;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cleared text arrives as an empty Editable, so the target sees that case too and has to
        // handle it.
        target.onMlMoneyEtChanged(editable);
    }
}
