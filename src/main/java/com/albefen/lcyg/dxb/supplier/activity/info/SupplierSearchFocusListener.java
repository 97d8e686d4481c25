/*
 * Focus listener that passes each focus change on its view to
 * SupplierActivity.onSearchEtFocusChanged, forwarding only the hasFocus value.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.view.View;

class SupplierSearchFocusListener implements View.OnFocusChangeListener {
    final SupplierActivity_ViewBinding binding;
    final SupplierActivity activity;

    SupplierSearchFocusListener(SupplierActivity_ViewBinding binding, SupplierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSearchEtFocusChanged(hasFocus);
    }
}
