/*
 * Passes a bound CompoundButton's new checked state to SaleReturnSubmitActivity.onCheckChanged.
 * The handler receives only the boolean, not the button, so a single toggle is handled per
 * listener.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.widget.CompoundButton;

class SaleReturnSubmitCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SaleReturnSubmitActivity_ViewBinding binding;
    final SaleReturnSubmitActivity activity;

    SaleReturnSubmitCheckListener(SaleReturnSubmitActivity_ViewBinding binding, SaleReturnSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.onCheckChanged(isChecked);
    }
}
