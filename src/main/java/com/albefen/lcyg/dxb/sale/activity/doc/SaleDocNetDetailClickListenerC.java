/*
 * Relays a debounced click, view included, to SaleDocNetDetailActivity's onClick. Repeat clicks
 * arriving too quickly are dropped by ButterKnife's debouncing base first.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDocNetDetailClickListenerC extends DebouncingOnClickListener {
    final SaleDocNetDetailActivity_ViewBinding binding;
    final SaleDocNetDetailActivity activity;

    SaleDocNetDetailClickListenerC(SaleDocNetDetailActivity_ViewBinding binding,
                                   SaleDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
