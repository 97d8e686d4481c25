/*
 * Toggles the right-hand icon of docTypeText as an XPopup popup opens and closes, showing
 * expandArrow while it is visible and filterArrow after it is dismissed.
 */
package com.albefen.lcyg.dxb.product.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调中切换右侧图标的监听器。
 */
class OffShelfSortArrowListener extends SimpleCallback {
    final ProductOffShelfActivity activity;

    OffShelfSortArrowListener(ProductOffShelfActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows expandArrow at the right of sortView and clears the other three drawable slots.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.searchFilterBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.expandArrow, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        // Passing null for left, top and bottom wipes any other drawable on docTypeText, so only
        // filterArrow remains once the popup closes.
        activity.binding.searchFilterBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.filterArrow, null);
    }
}
