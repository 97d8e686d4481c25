/*
 * Forwards a click to the off-shelf activity's onViewClicked along with the clicked view.
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OffShelfViewClickListener1  extends DebouncingOnClickListener {
    final ProductOffShelfActivity_ViewBinding binding;
    final ProductOffShelfActivity activity;

    OffShelfViewClickListener1(ProductOffShelfActivity_ViewBinding binding, ProductOffShelfActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
