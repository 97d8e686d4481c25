/*
 * Forwards clicks on one detail-screen view to SupplierSettlementDocNetDetailActivity.onClick.
 * ButterKnife's debouncing base class drops further clicks until the main thread next runs its
 * queue; the stored binding is never read.
 */
package com.albefen.lcyg.dxb.supplier.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListenerFirst extends DebouncingOnClickListener {
    final SupplierSettlementDocNetDetailActivity_ViewBinding binding;
    final SupplierSettlementDocNetDetailActivity activity;

    DetailClickListenerFirst(SupplierSettlementDocNetDetailActivity_ViewBinding binding, SupplierSettlementDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
