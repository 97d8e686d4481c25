package com.albefen.lcyg.dxb.supply.activity.revise;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Marks the activity's submit popup as submittable when d is invoked.
 */
class SubmitStateListener extends h_2 {

    final SupplyReviseActivity activity;

    SubmitStateListener(SupplyReviseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void d(BasePopupView popupView) {
        // submitPopup may be null here, so the call is skipped rather than throwing.
        if (this.activity.submitPopup != null) {
            this.activity.submitPopup.setSubmitState(true);
        }
    }

}
