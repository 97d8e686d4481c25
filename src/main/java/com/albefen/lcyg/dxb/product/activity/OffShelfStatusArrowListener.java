/*
 * Changes the right-hand icon of the activity's titleView while an XPopup popup is visible,
 * showing statusArrow on open and sortArrow on dismiss. Both drawables are read from the
 * activity's fields at each callback, and the other three slots are cleared.
 */
package com.albefen.lcyg.dxb.product.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调中切换右侧图标的监听器。
 */
class OffShelfStatusArrowListener extends SimpleCallback {
    final ProductOffShelfActivity activity;

    OffShelfStatusArrowListener(ProductOffShelfActivity activity) {
        this.activity = activity;
    }

    /**
     * onShow and onDismiss must stay paired so the icon can return to sortArrow.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.statusArrow, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.sortArrow, null);
    }
}
