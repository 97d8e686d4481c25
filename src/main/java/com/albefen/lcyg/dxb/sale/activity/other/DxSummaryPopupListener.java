/*
 * Serves as the popup callback for the statistics popup opened from stat_view. Both drawables come
 * from init. Passing null for the left, top and bottom slots removes any other compound drawables
 * on moneyText each time.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Swaps the arrow on the right of moneyText: onShow sets downArrowDrawable, onDismiss sets upArrowDrawable.
 */
class DxSummaryPopupListener extends SimpleCallback {
    final DxSummaryActivity activity;

    DxSummaryPopupListener(DxSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.moneyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.downArrowDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.moneyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.upArrowDrawable, null);
    }
}
