package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets summaryText's end drawable to rightDrawable in e and leftDrawable in f. The other three
 * sides are set to none.
 */
class SaleMlSupplierPopupListener extends h_2 {

    final SaleMlSupplierActivity activity;

    SaleMlSupplierPopupListener(SaleMlSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.rightDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.leftDrawable, null);
    }
}
