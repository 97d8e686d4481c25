/*
 * Relays checked-state changes from the submit screen's checkbox to the activity's onCheckChanged,
 * passing only the new boolean.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.widget.CompoundButton;

class SaleSubmitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SaleSubmitActivity_ViewBinding binding;
    final SaleSubmitActivity activity;

    SaleSubmitCheckedListener(SaleSubmitActivity_ViewBinding viewBinding, SaleSubmitActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button argument is dropped, so the activity receives the state but not which button
        // changed.
        activity.onCheckChanged(isChecked);
    }
}
