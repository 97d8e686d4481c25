/*
 * Passes a switch's new checked state to ProductTemplateEditActivity.onSwitchCheckedChanged. The
 * CompoundButton itself is not forwarded, so the activity cannot tell switches apart if several
 * share this listener.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.widget.CompoundButton;

class EditSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ProductTemplateEditActivity_ViewBinding binding;
    final ProductTemplateEditActivity activity;

    EditSwitchListener(ProductTemplateEditActivity_ViewBinding binding, ProductTemplateEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Fires on every change of the checked state, including changes made by setChecked in code.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         this.activity.onSwitchCheckedChanged(isChecked);
    }
}
