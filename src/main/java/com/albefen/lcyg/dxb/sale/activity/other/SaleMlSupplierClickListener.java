/*
 * Sends debounced clicks to SaleMlSupplierActivity.onViewClicked with the view that was tapped, so
 * one handler in the activity can serve several views and branch on which one it receives.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleMlSupplierClickListener extends DebouncingOnClickListener {

    final SaleMlSupplierActivity_ViewBinding binding;
    final SaleMlSupplierActivity activity;

    SaleMlSupplierClickListener(SaleMlSupplierActivity_ViewBinding binding, SaleMlSupplierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
