package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets summaryText's end drawable to open in onShow and close in onDismiss. The other three sides
 * are set to none.
 */
class SaleDiscountYhPopupListener extends SimpleCallback {

    final SaleDiscountYhActivity activity;

    SaleDiscountYhPopupListener(SaleDiscountYhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.open, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.close, null);
    }
}
