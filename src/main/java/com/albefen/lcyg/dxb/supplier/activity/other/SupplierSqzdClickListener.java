/*
 * Routes clicks accepted by ButterKnife's DebouncingOnClickListener to
 * SupplierSqzdActivity.onViewClicked, and holds the SupplierSqzdActivity_ViewBinding and activity
 * passed to its constructor.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierSqzdClickListener extends DebouncingOnClickListener {
    final SupplierSqzdActivity_ViewBinding binding;
    final SupplierSqzdActivity activity;

    SupplierSqzdClickListener(SupplierSqzdActivity_ViewBinding binding, SupplierSqzdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
