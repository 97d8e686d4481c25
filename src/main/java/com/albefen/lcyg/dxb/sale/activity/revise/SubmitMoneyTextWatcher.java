/*
 * Hands each finished change of the erase amount on the revised-sale submit screen to that
 * screen's onMlMoneyEtChanged, just as the plain submit screen's watcher does.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the finished erase amount to onMlMoneyEtChanged.
 */
class SubmitMoneyTextWatcher implements TextWatcher {
    final SaleReviseSubmitActivity_ViewBinding binding;
    final SaleReviseSubmitActivity target;

    SubmitMoneyTextWatcher(SaleReviseSubmitActivity_ViewBinding viewBinding, SaleReviseSubmitActivity target) {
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
        // Called once per change, including each single typed character, so the target runs on
        // every keystroke.
        target.onMlMoneyEtChanged(editable);
    }
}
