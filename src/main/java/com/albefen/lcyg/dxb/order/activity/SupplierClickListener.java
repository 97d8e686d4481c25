/*
 * Forwards debounced clicks on the search button to OrderSupplierSelectedActivity.onClick, which
 * reloads suppliers from the first page with the trimmed search text; the view binding installs
 * it.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierClickListener extends DebouncingOnClickListener {
    final OrderSupplierSelectedActivity_ViewBinding binding;
    final OrderSupplierSelectedActivity activity;

    SupplierClickListener(OrderSupplierSelectedActivity_ViewBinding binding, OrderSupplierSelectedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
