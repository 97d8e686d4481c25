/*
 * Forwards a click on the view it is set on to the activity's onViewClicked, with ButterKnife's
 * debouncing base ignoring further clicks that arrive within its short window after the first.
 */
package com.albefen.lcyg.dxb.supplier.activity.opr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettlementClickListener extends DebouncingOnClickListener {
    final SupplierSettlementActivity_ViewBinding binding;
    final SupplierSettlementActivity activity;

    SettlementClickListener(SupplierSettlementActivity_ViewBinding binding, SupplierSettlementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
