package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets summaryText's end drawable to refreshIcon in onShow and exportIcon in onDismiss. The other three sides
 * are set to none.
 */
class SaleMlStatisticsPopupListener extends SimpleCallback {

    final SaleMlProductActivity activity;

    SaleMlStatisticsPopupListener(SaleMlProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.openIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.closeIcon, null);
    }
}
