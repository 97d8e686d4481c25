package com.albefen.lcyg.dxb.sale.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductDocNetBinding;

/**
 * e shows iconSecondary at the right end of the title, and f restores iconPrimary. The nulls clear
 * the other sides.
 */
class SaleSupplierDocNetPopupListener extends h_2 {
    final SaleSupplierDocNetActivity activity;

    SaleSupplierDocNetPopupListener(SaleSupplierDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's binding must be an ActivitySaleProductDocNetBinding here, otherwise this cast
     * throws ClassCastException.
     */
    @Override
    public void e(BasePopupView popupView) {
        ((ActivitySaleProductDocNetBinding) activity.binding).titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconSecondary, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ((ActivitySaleProductDocNetBinding) activity.binding).titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconPrimary, null);
    }
}
