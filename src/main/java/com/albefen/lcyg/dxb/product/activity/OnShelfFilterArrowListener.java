package com.albefen.lcyg.dxb.product.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调中切换右侧图标的监听器。
 */
class OnShelfFilterArrowListener extends SimpleCallback {
    final ProductOnShelfActivity activity;

    OnShelfFilterArrowListener(ProductOnShelfActivity activity) {
        this.activity = activity;
    }

    /**
     * onShow sets supplierIcon and onDismiss sets calendarIcon at the right of filterView, clearing the other
     * slots.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.searchFilterBinding.supplierText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.supplierIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.searchFilterBinding.supplierText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.calendarIcon, null);
    }
}
