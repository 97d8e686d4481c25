package com.albefen.lcyg.dxb.supplier.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * onShow sets emptyText's right-hand drawable to pressedIcon, and onDismiss restores disabledIcon. Both read
 * the activity's fields directly.
 */
class PopupArrowFilterListener extends SimpleCallback {
    final SupplierSettlementDocNetActivity activity;

    PopupArrowFilterListener(SupplierSettlementDocNetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.pressedIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.disabledIcon, null);
    }
}
