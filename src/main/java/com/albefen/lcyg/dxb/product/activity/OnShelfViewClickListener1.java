/*
 * Forwards a click to the on-shelf activity's onViewClicked together with the clicked view.
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnShelfViewClickListener1  extends DebouncingOnClickListener {
    final ProductOnShelfActivity_ViewBinding binding;
    final ProductOnShelfActivity activity;

    OnShelfViewClickListener1(ProductOnShelfActivity_ViewBinding binding, ProductOnShelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
