package com.albefen.lcyg.dxb.sale.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetBinding;

/**
 * onShow swaps the summary text's right-end icon to iconPrint, and onDismiss restores
 * iconDate. The other sides are cleared.
 */
class SaleDocNetIconListenerD extends SimpleCallback {
    final SaleDocNetActivity activity;

    SaleDocNetIconListenerD(SaleDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the activity's binding to be an ActivitySaleDocNetBinding, otherwise it
     * throws ClassCastException.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconPrint, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconDate, null);
    }
}
