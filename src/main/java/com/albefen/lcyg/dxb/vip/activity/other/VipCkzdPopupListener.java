/*
 * Ties the arrow at the end of the activity's titleText to the popup: onShow puts descDrawable
 * there and onDismiss puts ascDrawable back. Both drawables are read from the activity at each
 * call, and the start, top and bottom slots are passed null, clearing any drawable there.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Swaps the end arrow of the statistics text while the statistics popup is shown.
 */
class VipCkzdPopupListener extends SimpleCallback {
    final VipCkzdActivity activity;

    VipCkzdPopupListener(VipCkzdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.descDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.ascDrawable, null);
    }
}
