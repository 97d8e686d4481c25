/*
 * Passes clicks that ButterKnife's DebouncingOnClickListener lets through to
 * SupplierSqzdSubmitActivity.onRadioViewClicked, keeping the
 * SupplierSqzdSubmitActivity_ViewBinding and activity given to its constructor.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierSqzdRadioClickListener extends DebouncingOnClickListener {
    final SupplierSqzdSubmitActivity_ViewBinding binding;
    final SupplierSqzdSubmitActivity activity;

    SupplierSqzdRadioClickListener(SupplierSqzdSubmitActivity_ViewBinding binding, SupplierSqzdSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRadioViewClicked(view);
    }
}
