package com.albefen.lcyg.dxb.sale.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetBinding;

/**
 * e shows iconSecondary at the right end of the second dropdown, and f restores iconPrimary. The
 * nulls clear the other sides.
 */
class SaleDocNetIconListenerC extends h_2 {
    final SaleDocNetActivity activity;

    SaleDocNetIconListenerC(SaleDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the activity's binding to be an ActivitySaleDocNetBinding, otherwise it
     * throws ClassCastException.
     */
    @Override
    public void e(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).searchLayoutBinding.secondDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconSecondary, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).searchLayoutBinding.secondDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconPrimary, null);
    }
}
