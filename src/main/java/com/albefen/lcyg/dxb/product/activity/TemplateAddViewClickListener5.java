/*
 * Routes a click from the template add screen to the activity's onViewClick, passing the clicked
 * view on. DebouncingOnClickListener drops rapid repeat clicks before doClick is called.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateAddViewClickListener5 extends DebouncingOnClickListener {
    final ProductTemplateAddActivity_ViewBinding binding;
    final ProductTemplateAddActivity activity;

    TemplateAddViewClickListener5(ProductTemplateAddActivity_ViewBinding binding, ProductTemplateAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
