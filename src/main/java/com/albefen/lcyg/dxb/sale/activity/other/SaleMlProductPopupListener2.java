package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets summaryText's end drawable to refreshIcon in e and exportIcon in f. The other three sides
 * are set to none.
 */
class SaleMlProductPopupListener2 extends h_2 {

    final SaleMlProductActivity activity;

    SaleMlProductPopupListener2(SaleMlProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.refreshIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.exportIcon, null);
    }
}
