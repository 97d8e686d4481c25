/*
 * Passes a switch's new checked state from the template add screen to the activity's
 * onSwitchCheckedChanged. Only the boolean is forwarded, so the CompoundButton that changed is not
 * passed along.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.widget.CompoundButton;

/**
 * 开关状态改变监听器。
 */
class TemplateAddSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ProductTemplateAddActivity_ViewBinding binding;
    final ProductTemplateAddActivity activity;

    TemplateAddSwitchListener(ProductTemplateAddActivity_ViewBinding binding, ProductTemplateAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        activity.onSwitchCheckedChanged(checked);
    }
}
