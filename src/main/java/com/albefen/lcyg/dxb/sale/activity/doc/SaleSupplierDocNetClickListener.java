/*
 * Turns a debounced click into a call to SaleSupplierDocNetActivity's no-argument onViewClicked,
 * so the clicked view is not passed on. Rapid repeat clicks are dropped first.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleSupplierDocNetClickListener extends DebouncingOnClickListener {
    final SaleSupplierDocNetActivity_ViewBinding binding;
    final SaleSupplierDocNetActivity activity;

    SaleSupplierDocNetClickListener(SaleSupplierDocNetActivity_ViewBinding binding,
                                    SaleSupplierDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
