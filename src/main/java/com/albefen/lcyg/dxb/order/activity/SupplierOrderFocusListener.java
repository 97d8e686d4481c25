/*
 * Passes every focus change of its view to SupplierOrderManageActivity.onSearchEtFocusChanged with
 * the current hasFocus flag.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

class SupplierOrderFocusListener implements View.OnFocusChangeListener {

    final SupplierOrderManageActivity_ViewBinding binding;
    final SupplierOrderManageActivity activity;

    SupplierOrderFocusListener(SupplierOrderManageActivity_ViewBinding binding, SupplierOrderManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.onSearchEtFocusChanged(hasFocus);
    }
}
