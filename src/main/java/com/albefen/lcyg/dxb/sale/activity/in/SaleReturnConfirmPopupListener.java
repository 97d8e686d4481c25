package com.albefen.lcyg.dxb.sale.activity.in;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnConfirmBinding;

/**
 * Swaps the title's right-hand drawable between alternateIconDrawable and iconDrawable. The left, top
 * and bottom drawables are set to null each time.
 */
class SaleReturnConfirmPopupListener extends SimpleCallback {

    final SaleReturnConfirmActivity activity;

    SaleReturnConfirmPopupListener(SaleReturnConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySaleReturnConfirmBinding) activity.binding).titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.alternateIconDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySaleReturnConfirmBinding) activity.binding).titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconDrawable, null);
    }
}
