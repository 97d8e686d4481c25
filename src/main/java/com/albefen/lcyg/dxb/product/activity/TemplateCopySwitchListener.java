/*
 * Passes a switch's new checked state from the template copy screen to the activity's
 * onSwitchCheckedChanged. Only the boolean is forwarded, so the CompoundButton that changed is not
 * passed along.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.widget.CompoundButton;

/**
 * 开关状态改变监听器。
 */
class TemplateCopySwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ProductTemplateCopyActivity_ViewBinding binding;
    final ProductTemplateCopyActivity activity;

    TemplateCopySwitchListener(ProductTemplateCopyActivity_ViewBinding binding, ProductTemplateCopyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        activity.onSwitchCheckedChanged(checked);
    }
}
