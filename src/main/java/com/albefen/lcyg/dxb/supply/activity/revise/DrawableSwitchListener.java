package com.albefen.lcyg.dxb.supply.activity.revise;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyReviseBinding;

/**
 * Swaps the right-hand drawable of statusText: e sets iconDisabled and f sets iconEnabled. The
 * left, top and bottom drawables are always cleared to null.
 */
class DrawableSwitchListener extends h_2 {

    final SupplyReviseActivity activity;

    DrawableSwitchListener(SupplyReviseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        ((ActivitySupplyReviseBinding) activity.binding).statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconDisabled, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ((ActivitySupplyReviseBinding) activity.binding).statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.iconEnabled, null);
    }

}
