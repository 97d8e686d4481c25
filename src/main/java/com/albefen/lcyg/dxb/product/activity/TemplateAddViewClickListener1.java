/*
 * Routes a click on the template add screen to the activity's onViewClick with the clicked view.
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateAddViewClickListener1 extends DebouncingOnClickListener {
    final ProductTemplateAddActivity_ViewBinding binding;
    final ProductTemplateAddActivity activity;

    TemplateAddViewClickListener1(ProductTemplateAddActivity_ViewBinding binding, ProductTemplateAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
