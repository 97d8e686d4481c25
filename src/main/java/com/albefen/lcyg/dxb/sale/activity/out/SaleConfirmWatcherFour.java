/*
 * Relays each settled edit of one sale confirmation field to the screen's afterTextChanged3;
 * nothing runs before or during the change, so partial edits are never passed on.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards the finished rounded-amount text to afterTextChanged3.
 */
class SaleConfirmWatcherFour implements TextWatcher {
    final SaleProductConfirmActivity_ViewBinding binding;
    final SaleProductConfirmActivity target;

    SaleConfirmWatcherFour(SaleProductConfirmActivity_ViewBinding viewBinding, SaleProductConfirmActivity target) {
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
        // The field's live Editable is passed; if the target changes it here, this callback runs
        // again for that change.
        target.afterTextChanged3(editable);
    }
}
