/*
 * Forwards clicks on one list-screen view to SupplierSettlementDocNetActivity.onViewClicked.
 * ButterKnife's debouncing base class drops further clicks until the main thread next runs its
 * queue; the stored binding is never read.
 */
package com.albefen.lcyg.dxb.supplier.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettlementDocNetClickListenerThird extends DebouncingOnClickListener {
    final SupplierSettlementDocNetActivity_ViewBinding binding;
    final SupplierSettlementDocNetActivity activity;

    SettlementDocNetClickListenerThird(SupplierSettlementDocNetActivity_ViewBinding binding, SupplierSettlementDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
