package com.albefen.lcyg.dxb.sale.activity.out;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows state through totalText's end icon: e sets submitDrawable, f sets salePutDrawable; the
 * nulls clear the other three sides.
 */
class SaleConfirmPopupListener extends h_2 {
    final SaleConfirmActivity activity;

    SaleConfirmPopupListener(SaleConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.totalText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.submitDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.totalText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.salePutDrawable, null);
    }
}
