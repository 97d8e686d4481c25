package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Swaps the drawable on the right of titleText between normalDrawable and selectedDrawable; onShow sets
 * normal, onDismiss sets selected.
 */
class BatchSummaryDocNetPopupListener extends SimpleCallback {
    final BatchSummaryDocNetActivity activity;

    BatchSummaryDocNetPopupListener(BatchSummaryDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.normalDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedDrawable, null);
    }
}
