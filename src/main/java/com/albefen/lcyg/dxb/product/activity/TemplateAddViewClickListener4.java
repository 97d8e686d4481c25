/*
 * Forwards a click on the template add screen to the activity's onViewClick with the view that was
 * clicked. ButterKnife's debouncing base class filters rapid repeat clicks first.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateAddViewClickListener4 extends DebouncingOnClickListener {
    final ProductTemplateAddActivity_ViewBinding binding;
    final ProductTemplateAddActivity activity;

    TemplateAddViewClickListener4(ProductTemplateAddActivity_ViewBinding binding, ProductTemplateAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
