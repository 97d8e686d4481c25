/*
 * Sends each click that survives ButterKnife's DebouncingOnClickListener to
 * SupplierShlsActivity.onViewClicked, storing the SupplierShlsActivity_ViewBinding and activity it
 * was constructed with.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierShlsClickListener extends DebouncingOnClickListener {
    final SupplierShlsActivity_ViewBinding binding;
    final SupplierShlsActivity activity;

    SupplierShlsClickListener(SupplierShlsActivity_ViewBinding binding, SupplierShlsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
