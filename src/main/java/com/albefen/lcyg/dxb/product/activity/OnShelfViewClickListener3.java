/*
 * Sends a click to the on-shelf activity's onViewClicked with the view that was clicked. The
 * ButterKnife debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnShelfViewClickListener3 extends DebouncingOnClickListener {
    final ProductOnShelfActivity_ViewBinding binding;
    final ProductOnShelfActivity activity;

    OnShelfViewClickListener3(ProductOnShelfActivity_ViewBinding binding, ProductOnShelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
