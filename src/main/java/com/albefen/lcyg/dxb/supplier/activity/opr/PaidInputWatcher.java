/*
 * Adapts TextWatcher to one settlement-screen callback that receives only the finished text; the
 * before and during callbacks do nothing.
 */
package com.albefen.lcyg.dxb.supplier.activity.opr;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of SupplierSettlementActivity_ViewBinding: each edit goes to SupplierSettlementActivity.afterTextChanged.
 */
class PaidInputWatcher implements TextWatcher {
    final SupplierSettlementActivity target;

    PaidInputWatcher(SupplierSettlementActivity_ViewBinding binding, SupplierSettlementActivity target) {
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
        // RemarkInputWatcher routes to afterTextChanged2, so the handler name tells the two fields
        // apart; changes made to s here call this watcher again.
        target.afterTextChanged(s);
    }
}
