package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetBinding;

/**
 * onShow puts drawableFilterOff and onDismiss puts drawableFilterOn on the right of the filter text; its other
 * three compound drawables are always cleared.
 */
class VipSettlementDocNetArrowListener extends SimpleCallback {

    final VipSettlementDocNetActivity activity;

    VipSettlementDocNetArrowListener(VipSettlementDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).searchBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterOff, null);
    }

    @Override
    public void onDismiss(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).searchBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterOn, null);
    }
}
