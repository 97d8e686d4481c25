/*
 * Passes a debounced click and its view to SaleProductDocNetActivity's onViewClicked, which can
 * branch on the view. Quick repeat clicks are filtered out by ButterKnife's debouncing base.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleProductDocNetClickListenerB extends DebouncingOnClickListener {
    final SaleProductDocNetActivity_ViewBinding binding;
    final SaleProductDocNetActivity activity;

    SaleProductDocNetClickListenerB(SaleProductDocNetActivity_ViewBinding binding,
                                    SaleProductDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
