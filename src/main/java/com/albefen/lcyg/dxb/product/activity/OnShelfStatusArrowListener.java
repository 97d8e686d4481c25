/*
 * Sets the right-hand icon of the on-shelf activity's titleView from XPopup callbacks, using
 * filterIcon while the popup shows and exportIcon after it is dismissed. Passing null for the
 * other three slots clears any left, top or bottom drawable.
 */
package com.albefen.lcyg.dxb.product.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调中切换右侧图标的监听器。
 */
class OnShelfStatusArrowListener extends SimpleCallback {
    final ProductOnShelfActivity activity;

    OnShelfStatusArrowListener(ProductOnShelfActivity activity) {
        this.activity = activity;
    }

    /**
     * onShow shows filterIcon and onDismiss shows exportIcon at titleView's right; both need the activity
     * binding.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.filterIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.exportIcon, null);
    }
}
