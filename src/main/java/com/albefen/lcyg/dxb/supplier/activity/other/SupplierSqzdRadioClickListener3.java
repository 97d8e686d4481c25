/*
 * Forwards clicks that pass ButterKnife's DebouncingOnClickListener to
 * SupplierSqzdSubmitActivity.onRadioViewClicked, which the other radio click listeners also call,
 * holding its binding and activity.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierSqzdRadioClickListener3 extends DebouncingOnClickListener {
    final SupplierSqzdSubmitActivity_ViewBinding binding;
    final SupplierSqzdSubmitActivity activity;

    SupplierSqzdRadioClickListener3(SupplierSqzdSubmitActivity_ViewBinding binding, SupplierSqzdSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRadioViewClicked(view);
    }
}
