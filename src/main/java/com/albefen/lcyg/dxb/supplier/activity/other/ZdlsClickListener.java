/*
 * Forwards each debounced click, with the clicked view, to SupplierZdlsActivity.onViewClicked,
 * which picks the action by view id; it keeps the creating binding and the activity.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZdlsClickListener extends DebouncingOnClickListener {
    final SupplierZdlsActivity_ViewBinding binding;

    final SupplierZdlsActivity activity;

    ZdlsClickListener(SupplierZdlsActivity_ViewBinding binding, SupplierZdlsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
