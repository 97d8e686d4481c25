/*
 * Forwards each focus change on the view it is attached to into
 * SupplyProductConfirmActivity.onFocusedChanged, which attaches the on-screen keyboard when focus
 * is gained.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.view.View;

class CountFieldFocusListener implements View.OnFocusChangeListener {
    final SupplyProductConfirmActivity_ViewBinding binding;
    final SupplyProductConfirmActivity activity;

    CountFieldFocusListener(SupplyProductConfirmActivity_ViewBinding binding,
                            SupplyProductConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gains and losses of focus are both forwarded, and the activity ignores losses.
        activity.onFocusedChanged(view, hasFocus);
    }
}
