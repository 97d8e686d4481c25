/*
 * Hands a click on the template add screen to the activity's onViewClick along with the clicked
 * view. The debouncing base class drops rapid repeat clicks before doClick.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateAddViewClickListener2 extends DebouncingOnClickListener {
    final ProductTemplateAddActivity_ViewBinding binding;
    final ProductTemplateAddActivity activity;

    TemplateAddViewClickListener2(ProductTemplateAddActivity_ViewBinding binding, ProductTemplateAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
