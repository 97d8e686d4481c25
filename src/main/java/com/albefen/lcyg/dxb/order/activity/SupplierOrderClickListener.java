/*
 * Forwards clicks on a SupplierOrderManageActivity view to onViewClicked. The ButterKnife
 * debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierOrderClickListener extends DebouncingOnClickListener {

    final SupplierOrderManageActivity_ViewBinding binding;
    final SupplierOrderManageActivity activity;

    SupplierOrderClickListener(SupplierOrderManageActivity_ViewBinding binding, SupplierOrderManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }

}
