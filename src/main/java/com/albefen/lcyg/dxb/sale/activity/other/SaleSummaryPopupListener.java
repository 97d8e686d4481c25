package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets the total-amount end drawable to arrowUpDrawable in onShow and arrowDownDrawable in onDismiss. Both
 * drawables are loaded in init.
 */
class SaleSummaryPopupListener extends SimpleCallback {

    final SaleSummaryActivity activity;

    SaleSummaryPopupListener(SaleSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.totalAmountText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowUpDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.totalAmountText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowDownDrawable, null);
    }
}
