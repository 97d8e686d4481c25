/*
 * Hands a click to the on-shelf activity's onViewClicked, passing the clicked view on. The
 * DebouncingOnClickListener base class drops rapid repeat clicks before doClick is reached.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnShelfViewClickListener2 extends DebouncingOnClickListener {
    final ProductOnShelfActivity_ViewBinding binding;
    final ProductOnShelfActivity activity;

    OnShelfViewClickListener2(ProductOnShelfActivity_ViewBinding binding, ProductOnShelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
