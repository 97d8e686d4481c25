/*
 * Sends clicks accepted by ButterKnife's DebouncingOnClickListener to
 * SupplierSqzdActivity.onViewClicked, the handler shared with the other SupplierSqzd click
 * listeners, and holds the binding and activity it received.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierSqzdClickListener3 extends DebouncingOnClickListener {
    final SupplierSqzdActivity_ViewBinding binding;
    final SupplierSqzdActivity activity;

    SupplierSqzdClickListener3(SupplierSqzdActivity_ViewBinding binding, SupplierSqzdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
