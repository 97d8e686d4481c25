/*
 * Ties the right-hand drawable of the activity's dropdownText to an XPopup popup's state. The
 * drawable is checkedIcon while the popup is shown and uncheckedIcon after it is dismissed.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

class SupplyConfirmPopupListener extends SimpleCallback {
    final SupplyConfirmActivity activity;

    SupplyConfirmPopupListener(SupplyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // This callback shows the checked icon; onDismiss restores the unchecked one.
        activity.binding.dropdownText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.checkedIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        // The icon is read from the activity at dismiss time, and a null uncheckedIcon simply
        // clears the right-hand drawable.
        activity.binding.dropdownText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.uncheckedIcon, null);
    }
}
