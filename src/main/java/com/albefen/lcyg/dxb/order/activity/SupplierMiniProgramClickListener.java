/*
 * Forwards clicks on a SupplierMiniProgramActivity view to onViewClick. The ButterKnife debouncing
 * base class filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierMiniProgramClickListener extends DebouncingOnClickListener {

    final SupplierMiniProgramActivity_ViewBinding binding;
    final SupplierMiniProgramActivity activity;

    SupplierMiniProgramClickListener(SupplierMiniProgramActivity_ViewBinding binding, SupplierMiniProgramActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClick();
    }

}
