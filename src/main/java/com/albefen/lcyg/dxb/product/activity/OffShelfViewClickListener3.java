/*
 * Sends a click to the off-shelf activity's onViewClicked with the view that was clicked. The
 * ButterKnife debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OffShelfViewClickListener3 extends DebouncingOnClickListener {
    final ProductOffShelfActivity_ViewBinding binding;
    final ProductOffShelfActivity activity;

    OffShelfViewClickListener3(ProductOffShelfActivity_ViewBinding binding, ProductOffShelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
