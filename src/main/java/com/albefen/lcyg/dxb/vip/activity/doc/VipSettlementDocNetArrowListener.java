package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetBinding;

/**
 * e puts drawableFilterOff and f puts drawableFilterOn on the right of the filter text; its other
 * three compound drawables are always cleared.
 */
class VipSettlementDocNetArrowListener extends h_2 {

    final VipSettlementDocNetActivity activity;

    VipSettlementDocNetArrowListener(VipSettlementDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).searchBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterOff, null);
    }

    @Override
    public void f(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).searchBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterOn, null);
    }
}
