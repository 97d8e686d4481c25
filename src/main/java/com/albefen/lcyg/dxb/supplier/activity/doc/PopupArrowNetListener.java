package com.albefen.lcyg.dxb.supplier.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * onShow sets filterText's right-hand drawable to selectedIcon, and onDismiss restores normalIcon. Both read
 * the activity's fields directly.
 */
class PopupArrowNetListener extends SimpleCallback {
    final SupplierSettlementDocNetActivity activity;

    PopupArrowNetListener(SupplierSettlementDocNetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.searchBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.searchBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.normalIcon, null);
    }
}
