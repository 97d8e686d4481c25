package com.albefen.lcyg.dxb.sale.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetBinding;

/**
 * onShow shows iconFilter at the right end of the employee filter, and onDismiss restores iconSearch. The
 * nulls clear the other sides.
 */
class SaleDocNetIconListenerC extends SimpleCallback {
    final SaleDocNetActivity activity;

    SaleDocNetIconListenerC(SaleDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the activity's binding to be an ActivitySaleDocNetBinding, otherwise it
     * throws ClassCastException.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).searchLayoutBinding.employeeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconFilter, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).searchLayoutBinding.employeeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconSearch, null);
    }
}
