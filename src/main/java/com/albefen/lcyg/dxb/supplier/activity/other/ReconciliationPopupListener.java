package com.albefen.lcyg.dxb.supplier.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierReconciliationBinding;

/**
 * Keeps the arrow on emptyText in step with the popup: e sets sortDownIcon and f sets sortUpIcon,
 * always in the right slot only.
 */
class ReconciliationPopupListener extends h_2 {
    final SupplierDzActivity activity;

    ReconciliationPopupListener(SupplierDzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        ((ActivitySupplierReconciliationBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.sortDownIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ((ActivitySupplierReconciliationBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.sortUpIcon, null);
    }
}
