/*
 * Switches the right-hand drawable on the search layout's document-type text as the popup it is
 * registered on opens and closes.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Turns the document-type filter's arrow while its popup is open and back when it closes.
 */
class FilterPopupArrowListener extends SimpleCallback {
    final SupplyDocNetActivity activity;

    FilterPopupArrowListener(SupplyDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // Passing null for left, top and bottom clears any other drawables on docTypeText;
        // stateIcon1 and stateIcon2 are shared with the employee filter's listener.
        activity.binding.searchLayout.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon2, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.searchLayout.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon1, null);
    }
}
