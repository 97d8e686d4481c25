/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * SupplierJsdjHsmxActivity.onViewClicked, and keeps the SupplierJsdjHsmxActivity_ViewBinding and
 * activity it was given.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierJsdjHsmxClickListener extends DebouncingOnClickListener {
    final SupplierJsdjHsmxActivity_ViewBinding binding;
    final SupplierJsdjHsmxActivity activity;

    SupplierJsdjHsmxClickListener(SupplierJsdjHsmxActivity_ViewBinding binding, SupplierJsdjHsmxActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
