/*
 * Watches the price dialog's second price field and sends each finished change to
 * productVipPriceAfterTextChanged, the counterpart of the sale price watcher.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the finished second price to productVipPriceAfterTextChanged.
 */
class VipCkzdBindingClickListener implements TextWatcher {
    final ProductPriceDialogFragment_ViewBinding binding;
    final ProductPriceDialogFragment target;

    VipCkzdBindingClickListener(ProductPriceDialogFragment_ViewBinding viewBinding, ProductPriceDialogFragment target) {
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
        // Any change the fragment makes to this Editable here calls this method again, so it must
        // not rewrite the text every time.
        target.productVipPriceAfterTextChanged(editable);
    }
}
