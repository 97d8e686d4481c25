package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Swaps the drawable on the right of titleText between normalDrawable and selectedDrawable; e sets
 * normal, f sets selected.
 */
class BatchSummaryDocNetPopupListener extends SimpleCallback {
    final BatchSummaryDocNetActivity activity;

    BatchSummaryDocNetPopupListener(BatchSummaryDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.normalDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedDrawable, null);
    }
}
