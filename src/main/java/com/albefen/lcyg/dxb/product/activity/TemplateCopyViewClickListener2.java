/*
 * Hands a click on the template copy screen to the activity's onViewClick along with the clicked
 * view. The debouncing base class drops rapid repeat clicks before doClick.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateCopyViewClickListener2 extends DebouncingOnClickListener {
    final ProductTemplateCopyActivity_ViewBinding binding;
    final ProductTemplateCopyActivity activity;

    TemplateCopyViewClickListener2(ProductTemplateCopyActivity_ViewBinding binding, ProductTemplateCopyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
