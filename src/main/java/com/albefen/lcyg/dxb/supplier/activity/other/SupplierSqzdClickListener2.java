/*
 * Routes clicks accepted by ButterKnife's DebouncingOnClickListener to
 * SupplierSqzdActivity.onViewClicked, like SupplierSqzdClickListener, holding the binding and
 * activity it received.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierSqzdClickListener2 extends DebouncingOnClickListener {
    final SupplierSqzdActivity_ViewBinding binding;
    final SupplierSqzdActivity activity;

    SupplierSqzdClickListener2(SupplierSqzdActivity_ViewBinding binding, SupplierSqzdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
