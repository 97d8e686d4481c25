package com.albefen.lcyg.dxb.sale.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductDocNetBinding;

/**
 * onShow shows iconSecondary at the right end of the title, and onDismiss restores iconPrimary. The nulls clear
 * the other sides.
 */
class SaleProductDocNetPopupListener extends SimpleCallback {
    final SaleProductDocNetActivity activity;

    SaleProductDocNetPopupListener(SaleProductDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the activity's binding to be an ActivitySaleProductDocNetBinding,
     * otherwise it throws ClassCastException.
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
