/*
 * Adapts TextWatcher to one callback on the submit screen, handing it only the finished text; the
 * before and during callbacks do nothing.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of SupplierSqzdSubmitActivity_ViewBinding: each edit goes to SupplierSqzdSubmitActivity.afterTextChanged2.
 */
class RemarkTextWatcher implements TextWatcher {
    final SupplierSqzdSubmitActivity target;

    RemarkTextWatcher(SupplierSqzdSubmitActivity_ViewBinding binding, SupplierSqzdSubmitActivity target) {
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The handler gets the field's live Editable; changes it makes to s are allowed here and
        // call this watcher again.
        target.afterTextChanged2(s);
    }
}
