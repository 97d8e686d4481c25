package com.albefen.lcyg.dxb.supply.activity.revise;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyReviseBinding;

/**
 * Swaps the right-hand drawable of statusText: onShow sets iconDisabled and onDismiss sets iconEnabled. The
 * left, top and bottom drawables are always cleared to null.
 */
class DrawableSwitchListener extends SimpleCallback {

    final SupplyReviseActivity activity;

    DrawableSwitchListener(SupplyReviseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySupplyReviseBinding) activity.binding).statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconDisabled, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySupplyReviseBinding) activity.binding).statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconEnabled, null);
    }

}
