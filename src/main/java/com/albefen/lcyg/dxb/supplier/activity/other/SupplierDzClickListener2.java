/*
 * Forwards clicks that pass ButterKnife's DebouncingOnClickListener filter to
 * SupplierDzActivity.onViewClicked, the same target as SupplierDzClickListener, holding its
 * binding and activity.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierDzClickListener2 extends DebouncingOnClickListener {
    final SupplierDzActivity_ViewBinding binding;
    final SupplierDzActivity activity;

    SupplierDzClickListener2(SupplierDzActivity_ViewBinding binding, SupplierDzActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
