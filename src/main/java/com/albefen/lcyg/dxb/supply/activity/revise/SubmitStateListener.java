/*
 * Uses a popup's dismissal to re-enable submitting on the revise activity. As an XPopup
 * SimpleCallback it overrides only beforeDismiss and leaves the other lifecycle callbacks to the
 * base class.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Marks the activity's submit popup as submittable when beforeDismiss is invoked.
 */
class SubmitStateListener extends SimpleCallback {

    final SupplyReviseActivity activity;

    SubmitStateListener(SupplyReviseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
        // If the activity's submitPopup field is null, the dismissal is ignored instead of
        // throwing.
        if (this.activity.submitPopup != null) {
            this.activity.submitPopup.setSubmitState(true);
        }
    }

}
