package com.albefen.lcyg.dxb.supply.activity.doc;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Turns the statistics label's arrow while the statistics popup is open and back when it closes.
 */
class SortPopupArrowListener extends SimpleCallback {
    final SupplyDocNetActivity activity;

    SortPopupArrowListener(SupplyDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon4, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon3, null);
    }
}
