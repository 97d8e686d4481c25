package com.albefen.lcyg.dxb.supply.activity.in;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the dropdown arrow icon of the activity when these callbacks fire. It reads the activity's
 * binding and icons directly.
 */
class SupplyConfirmPopupListener extends h_2 {
    final SupplyConfirmActivity activity;

    SupplyConfirmPopupListener(SupplyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        // This callback shows the checked icon; f restores the unchecked one.
        activity.binding.dropdownText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.checkedIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.dropdownText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.uncheckedIcon, null);
    }
}
