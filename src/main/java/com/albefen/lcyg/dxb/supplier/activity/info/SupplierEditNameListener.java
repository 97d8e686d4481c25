/*
 * Adapts TextWatcher to a single callback on the edit screen's supplier-name field; the before and
 * during callbacks do nothing.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of SupplierEditActivity_ViewBinding: each edit goes to SupplierEditActivity.onSupplierNameTextChanged.
 */
class SupplierEditNameListener implements TextWatcher {
    final SupplierEditActivity target;

    SupplierEditNameListener(SupplierEditActivity_ViewBinding binding, SupplierEditActivity target) {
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
        target.onSupplierNameTextChanged(s);
    }
}
