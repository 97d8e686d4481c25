package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Swaps the drawable on the right of emptyText between normalDrawable and selectedDrawable; e sets
 * normal, f sets selected.
 */
class BatchSummaryPopupListener extends SimpleCallback {
    final BatchSummaryActivity activity;

    BatchSummaryPopupListener(BatchSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.normalDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedDrawable, null);
    }
}
