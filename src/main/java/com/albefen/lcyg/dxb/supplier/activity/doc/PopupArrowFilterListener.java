package com.albefen.lcyg.dxb.supplier.activity.doc;

import com.lxj.xpopup.c.h;
import com.lxj.xpopup.core.BasePopupView;

/**
 * e sets emptyText's right-hand drawable to pressedIcon, and f restores disabledIcon. Both read
 * the activity's fields directly.
 */
class PopupArrowFilterListener extends h {
    final SupplierSettlementDocNetActivity activity;

    PopupArrowFilterListener(SupplierSettlementDocNetActivity activity){
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.pressedIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.disabledIcon, null);
    }
}
