/*
 * Turns a debounced click into a call to SaleDocYhActivity's no-argument onViewClicked, so the
 * view is not passed on. Rapid repeat clicks are dropped first.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDocYhClickListener extends DebouncingOnClickListener {
    final SaleDocYhActivity_ViewBinding binding;
    final SaleDocYhActivity activity;

    SaleDocYhClickListener(SaleDocYhActivity_ViewBinding binding,
                           SaleDocYhActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
