/*
 * Forwards each debounced click to SupplierCkzdJsdjActivity.onViewClicked, which takes no view
 * argument, so every view sharing this listener triggers the same action; it keeps the creating
 * binding and activity.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CkzdJsdjClickListener extends DebouncingOnClickListener {
    final SupplierCkzdJsdjActivity_ViewBinding binding;

    final SupplierCkzdJsdjActivity activity;

    CkzdJsdjClickListener(SupplierCkzdJsdjActivity_ViewBinding binding, SupplierCkzdJsdjActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
