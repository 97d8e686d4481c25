/*
 * Switches the right-hand drawable on the search layout's employee text as the popup it is
 * registered on opens and closes.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Turns the employee filter's arrow while its popup is open and back when it closes.
 */
class TypePopupArrowListener extends SimpleCallback {
    final SupplyDocNetActivity activity;

    TypePopupArrowListener(SupplyDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // Passing null for left, top and bottom clears any other drawables on employeeText;
        // stateIcon1 and stateIcon2 are shared with the document-type filter's listener.
        activity.binding.searchLayout.employeeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon2, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.searchLayout.employeeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon1, null);
    }
}
