/*
 * Click listener built on Butter Knife's DebouncingOnClickListener, which ignores clicks that come
 * in quick succession. Each accepted click's view is passed to SupplierActivity.onViewClicked.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierViewClickListener extends DebouncingOnClickListener {
    final SupplierActivity_ViewBinding binding;
    final SupplierActivity activity;

    SupplierViewClickListener(SupplierActivity_ViewBinding binding, SupplierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
