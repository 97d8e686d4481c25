/*
 * Hands a click to the off-shelf activity's onViewClicked, passing the clicked view on. The
 * DebouncingOnClickListener base class drops rapid repeat clicks before doClick is reached.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OffShelfViewClickListener2 extends DebouncingOnClickListener {
    final ProductOffShelfActivity_ViewBinding binding;
    final ProductOffShelfActivity activity;

    OffShelfViewClickListener2(ProductOffShelfActivity_ViewBinding binding, ProductOffShelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
