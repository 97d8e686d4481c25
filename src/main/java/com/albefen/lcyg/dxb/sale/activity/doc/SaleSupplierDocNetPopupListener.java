package com.albefen.lcyg.dxb.sale.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductDocNetBinding;

/**
 * onShow shows iconSecondary at the right end of the title, and onDismiss restores iconPrimary. The nulls clear
 * the other sides.
 */
class SaleSupplierDocNetPopupListener extends SimpleCallback {
    final SaleSupplierDocNetActivity activity;

    SaleSupplierDocNetPopupListener(SaleSupplierDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's binding must be an ActivitySaleProductDocNetBinding here, otherwise this cast
     * throws ClassCastException.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySaleProductDocNetBinding) activity.binding).tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconSecondary, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySaleProductDocNetBinding) activity.binding).tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconPrimary, null);
    }
}
