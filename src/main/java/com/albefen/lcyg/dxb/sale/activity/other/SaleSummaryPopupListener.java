package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets the total-amount end drawable to arrowUpDrawable in e and arrowDownDrawable in f. Both
 * drawables are loaded in init.
 */
class SaleSummaryPopupListener extends h_2 {

    final SaleSummaryActivity activity;

    SaleSummaryPopupListener(SaleSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.totalAmountText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowUpDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.totalAmountText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowDownDrawable, null);
    }
}
