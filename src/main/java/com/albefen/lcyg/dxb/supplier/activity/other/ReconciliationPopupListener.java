package com.albefen.lcyg.dxb.supplier.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierReconciliationBinding;

/**
 * Keeps the arrow on emptyText in step with the popup: onShow sets sortDownIcon and onDismiss sets sortUpIcon,
 * always in the right slot only.
 */
class ReconciliationPopupListener extends SimpleCallback {
    final SupplierDzActivity activity;

    ReconciliationPopupListener(SupplierDzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySupplierReconciliationBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.sortDownIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySupplierReconciliationBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.sortUpIcon, null);
    }
}
