/*
 * Routes a click on the template copy screen to the activity's onViewClick with the clicked view.
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateCopyViewClickListener1 extends DebouncingOnClickListener {
    final ProductTemplateCopyActivity_ViewBinding binding;
    final ProductTemplateCopyActivity activity;

    TemplateCopyViewClickListener1(ProductTemplateCopyActivity_ViewBinding binding, ProductTemplateCopyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
