/*
 * Popup callback for the statistics popup opened from the title. It swaps the right-hand arrow on
 * the activity's title view, up while the popup is visible and down once it is dismissed.
 */
package com.albefen.lcyg.dxb.sale.activity.put;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

class StatisticsPopupListener extends SimpleCallback {
    final SalePutDetailActivity activity;

    StatisticsPopupListener(SalePutDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // Only the right-hand drawable is set; the left, top and bottom slots are cleared to null.
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowUpDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowDownDrawable, null);
    }
}
