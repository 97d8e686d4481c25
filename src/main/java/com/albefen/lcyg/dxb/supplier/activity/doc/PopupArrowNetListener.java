package com.albefen.lcyg.dxb.supplier.activity.doc;

import com.lxj.xpopup.c.h;
import com.lxj.xpopup.core.BasePopupView;

/**
 * e sets filterText's right-hand drawable to selectedIcon, and f restores normalIcon. Both read
 * the activity's fields directly.
 */
class PopupArrowNetListener extends h {
    final SupplierSettlementDocNetActivity activity;

    PopupArrowNetListener(SupplierSettlementDocNetActivity activity){
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.searchBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.searchBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.normalIcon, null);
    }
}
