/*
 * Forwards a debounced click, with the clicked view, to SaleProductDocNetActivity's onViewClicked.
 * ButterKnife's debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleProductDocNetClickListenerA extends DebouncingOnClickListener {
    final SaleProductDocNetActivity_ViewBinding binding;
    final SaleProductDocNetActivity activity;

    SaleProductDocNetClickListenerA(SaleProductDocNetActivity_ViewBinding binding,
                                    SaleProductDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
