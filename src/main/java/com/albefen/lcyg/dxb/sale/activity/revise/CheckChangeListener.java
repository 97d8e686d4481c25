/*
 * Passes only the new checked state from a CompoundButton to the activity's onCheckChanged and
 * drops the button itself, so the activity cannot tell which button changed if several share this
 * listener.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final SaleReviseSubmitActivity_ViewBinding binding;
    final SaleReviseSubmitActivity activity;

    CheckChangeListener(SaleReviseSubmitActivity_ViewBinding binding, SaleReviseSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onCheckChanged(isChecked);
    }

}
