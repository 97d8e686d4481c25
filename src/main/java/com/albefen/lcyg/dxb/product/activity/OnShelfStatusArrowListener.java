package com.albefen.lcyg.dxb.product.activity;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调中切换右侧图标的监听器。
 */
class OnShelfStatusArrowListener extends h_2 {
    final ProductOnShelfActivity activity;

    OnShelfStatusArrowListener(ProductOnShelfActivity activity) {
        this.activity = activity;
    }

    /**
     * e shows filterIcon and f shows exportIcon at titleView's right; both need the activity
     * binding.
     */
    @Override
    public void e(BasePopupView popupView) {
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.filterIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.exportIcon, null);
    }
}
