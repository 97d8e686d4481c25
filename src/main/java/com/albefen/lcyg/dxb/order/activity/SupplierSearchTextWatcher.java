package com.albefen.lcyg.dxb.order.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each edit of the search box to the activity, which runs the query once typing stops.
 */
class SupplierSearchTextWatcher implements TextWatcher {

    final SupplierOrderManageActivity_ViewBinding binding;
    final SupplierOrderManageActivity activity;

    SupplierSearchTextWatcher(SupplierOrderManageActivity_ViewBinding binding, SupplierOrderManageActivity activity) {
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
        activity.onSearchEtTextChanged(s);
    }
}
