package com.albefen.lcyg.dxb.product.activity;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调中切换右侧图标的监听器。
 */
class OnShelfFilterArrowListener extends h_2 {
    final ProductOnShelfActivity activity;

    OnShelfFilterArrowListener(ProductOnShelfActivity activity) {
        this.activity = activity;
    }

    /**
     * e sets supplierIcon and f sets calendarIcon at the right of filterView, clearing the other
     * slots.
     */
    @Override
    public void e(BasePopupView popupView) {
        activity.binding.searchFilterBinding.filterView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.supplierIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.searchFilterBinding.filterView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.calendarIcon, null);
    }
}
