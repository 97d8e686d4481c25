/*
 * Forwards clicks on a view to ProductTemplateCopyActivity.onViewClick along with the View,
 * leaving the choice of action to the activity.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyViewClickListener2 extends DebouncingOnClickListener {
    final ProductTemplateCopyActivity_ViewBinding binding;
    final ProductTemplateCopyActivity activity;

    CopyViewClickListener2(ProductTemplateCopyActivity_ViewBinding binding, ProductTemplateCopyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Invoked by the base class onClick once the click survives its repeated-click filter.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
