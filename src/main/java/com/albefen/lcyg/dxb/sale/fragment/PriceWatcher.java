/*
 * Relays each finished change of the discount dialog's field to the fragment's afterTextChanged;
 * the earlier callbacks do nothing.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the finished discount text to afterTextChanged.
 */
class PriceWatcher implements TextWatcher {
    final DiscountDialogFragment_ViewBinding binding;
    final DiscountDialogFragment target;

    /**
     * The fragment reference is fixed at construction, so every later call lands on that same
     * fragment instance.
     */
    PriceWatcher(DiscountDialogFragment_ViewBinding viewBinding, DiscountDialogFragment target) {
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
        target.afterTextChanged(editable);
    }
}
