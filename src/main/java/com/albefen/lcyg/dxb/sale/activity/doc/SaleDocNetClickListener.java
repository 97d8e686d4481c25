/*
 * Forwards a debounced click, with the clicked view, to SaleDocNetActivity's onViewClicked.
 * ButterKnife's debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDocNetClickListener extends DebouncingOnClickListener {
    final SaleDocNetActivity_ViewBinding binding;
    final SaleDocNetActivity activity;

    SaleDocNetClickListener(SaleDocNetActivity_ViewBinding binding,
                            SaleDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
