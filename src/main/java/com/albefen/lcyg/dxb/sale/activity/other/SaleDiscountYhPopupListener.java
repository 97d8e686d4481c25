package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets summaryText's end drawable to collapseIcon in e and expandIcon in f. The other three sides
 * are set to none.
 */
class SaleDiscountYhPopupListener extends h_2 {

    final SaleDiscountYhActivity activity;

    SaleDiscountYhPopupListener(SaleDiscountYhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.collapseIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.expandIcon, null);
    }
}
