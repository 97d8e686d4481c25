/*
 * Passes each click accepted by ButterKnife's DebouncingOnClickListener to
 * SupplierSqzdSubmitActivity.onClick rather than onRadioViewClicked, and keeps the binding and
 * activity it was built with.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierSqzdSubmitClickListener extends DebouncingOnClickListener {
    final SupplierSqzdSubmitActivity_ViewBinding binding;
    final SupplierSqzdSubmitActivity activity;

    SupplierSqzdSubmitClickListener(SupplierSqzdSubmitActivity_ViewBinding binding, SupplierSqzdSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
