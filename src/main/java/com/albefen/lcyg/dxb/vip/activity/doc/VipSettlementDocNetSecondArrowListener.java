package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetBinding;

/**
 * onShow puts drawableFilterInactive and onDismiss puts drawableFilterActive on the right of the empty text;
 * its other three compound drawables are always cleared.
 */
class VipSettlementDocNetSecondArrowListener extends SimpleCallback {

    final VipSettlementDocNetActivity activity;

    VipSettlementDocNetSecondArrowListener(VipSettlementDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterInactive, null);
    }

    @Override
    public void onDismiss(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterActive, null);
    }
}
