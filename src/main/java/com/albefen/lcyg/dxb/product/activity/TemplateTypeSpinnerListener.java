/*
 * Turns a spinner selection into the activity's template filter. When the filter changes, it
 * reloads both the supplier product counts and the template list.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 商品模板下拉列表选项选择监听器，第一项表示只显示启用的模板。
 */
class TemplateTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ProductTemplateActivity activity;

    TemplateTypeSpinnerListener(ProductTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 means enabled templates only, and any other position, for example 1, means
        // false. Selecting a position with the same meaning as the current filter returns early,
        // so no reload is issued.
        boolean enabledOnly = position == 0;
        if(activity.enabledOnly == enabledOnly) {
            return;
        }
        // The scroll flag and the new filter are set before the two presenter calls, which read
        // activity.enabledOnly and the current selectedSupplierId.
        activity.pendingScrollOnLoad = true;
        activity.enabledOnly = enabledOnly;
        activity.presenter.loadSupplierProductCounts(activity.enabledOnly);
        activity.presenter.loadTemplates(activity.selectedSupplierId, activity.enabledOnly);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
