package com.albefen.lcyg.dxb.sale.activity.out;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows state through totalText's end icon: onShow sets submitDrawable, onDismiss sets salePutDrawable; the
 * nulls clear the other three sides.
 */
class SaleConfirmPopupListener extends SimpleCallback {
    final SaleConfirmActivity activity;

    SaleConfirmPopupListener(SaleConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.totalText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.submitDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.totalText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, activity.salePutDrawable, null);
    }
}
