/*
 * Forwards every click that gets past ButterKnife's DebouncingOnClickListener to
 * SupplierDzActivity.onViewClicked, keeping the SupplierDzActivity_ViewBinding it was built with.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierDzClickListener extends DebouncingOnClickListener {
    final SupplierDzActivity_ViewBinding binding;
    final SupplierDzActivity activity;

    SupplierDzClickListener(SupplierDzActivity_ViewBinding binding, SupplierDzActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
