/*
 * Forwards each debounced click to SupplierCkzdActivity.onViewClicked with the clicked view, so
 * the activity's own handling decides the action; it keeps the binding that created it and its
 * target activity.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CkzdClickListener extends DebouncingOnClickListener {
    final SupplierCkzdActivity_ViewBinding binding;

    final SupplierCkzdActivity activity;

    CkzdClickListener(SupplierCkzdActivity_ViewBinding binding, SupplierCkzdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
