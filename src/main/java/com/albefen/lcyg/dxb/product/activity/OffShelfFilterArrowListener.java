/*
 * Swaps the right-hand icon of supplierText while an XPopup popup is open: onShow puts the
 * activity's expandArrow there and onDismiss restores filterArrow. Each call also clears the left,
 * top and bottom drawables, because all four slots are set at once.
 */
package com.albefen.lcyg.dxb.product.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调中切换右侧图标的监听器。
 */
class OffShelfFilterArrowListener extends SimpleCallback {
    final ProductOffShelfActivity activity;

    OffShelfFilterArrowListener(ProductOffShelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.searchFilterBinding.supplierText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.expandArrow, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.searchFilterBinding.supplierText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.filterArrow, null);
    }
}
