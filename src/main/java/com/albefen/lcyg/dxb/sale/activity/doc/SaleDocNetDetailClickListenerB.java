/*
 * Hands a debounced click, with the tapped view, to SaleDocNetDetailActivity's onClick.
 * ButterKnife's debouncing base discards rapid repeat clicks before doClick is reached.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDocNetDetailClickListenerB extends DebouncingOnClickListener {
    final SaleDocNetDetailActivity_ViewBinding binding;
    final SaleDocNetDetailActivity activity;

    SaleDocNetDetailClickListenerB(SaleDocNetDetailActivity_ViewBinding binding,
                                   SaleDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
