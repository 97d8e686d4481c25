package com.albefen.lcyg.dxb.sale.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetBinding;

/**
 * e swaps the summary text's right-end icon to summaryIconSecondary, and f restores
 * summaryIconPrimary. The other sides are cleared.
 */
class SaleDocNetIconListenerD extends h_2 {
    final SaleDocNetActivity activity;

    SaleDocNetIconListenerD(SaleDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the activity's binding to be an ActivitySaleDocNetBinding, otherwise it
     * throws ClassCastException.
     */
    @Override
    public void e(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.summaryIconSecondary, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ((ActivitySaleDocNetBinding) activity.binding).summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.summaryIconPrimary, null);
    }
}
