package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Swaps the drawable on the right of emptyText between normalDrawable and selectedDrawable; onShow sets
 * normal, onDismiss sets selected.
 */
class BatchSummaryPopupListener extends SimpleCallback {
    final BatchSummaryActivity activity;

    BatchSummaryPopupListener(BatchSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.normalDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedDrawable, null);
    }
}
