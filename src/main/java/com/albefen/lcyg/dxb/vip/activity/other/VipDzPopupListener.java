/*
 * Ties the arrow at the end of the activity's statusText to the popup: onShow puts drawableNormal
 * there and onDismiss puts drawableHighlight back. Both are read from the activity at each call,
 * and the other three slots are passed null, clearing any drawable there.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Swaps the end arrow of the statistics text while the statistics popup is shown.
 */
class VipDzPopupListener extends SimpleCallback {
    final VipDzActivity activity;

    VipDzPopupListener(VipDzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableNormal, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableHighlight, null);
    }
}
