/*
 * Debounced listener whose only job is to pass the clicked View to
 * ProductTemplateEditActivity.onViewClick.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditViewClickListener5 extends DebouncingOnClickListener {
    final ProductTemplateEditActivity_ViewBinding binding;
    final ProductTemplateEditActivity activity;

    EditViewClickListener5(ProductTemplateEditActivity_ViewBinding binding, ProductTemplateEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only after the base class onClick has dropped any repeated click.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
