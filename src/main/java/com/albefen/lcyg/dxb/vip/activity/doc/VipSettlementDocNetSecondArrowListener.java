package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetBinding;

/**
 * e puts drawableFilterInactive and f puts drawableFilterActive on the right of the empty text;
 * its other three compound drawables are always cleared.
 */
class VipSettlementDocNetSecondArrowListener extends h_2 {

    final VipSettlementDocNetActivity activity;

    VipSettlementDocNetSecondArrowListener(VipSettlementDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterInactive, null);
    }

    @Override
    public void f(BasePopupView pickerView) {
        ((ActivitySettlementDocNetBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.drawableFilterActive, null);
    }
}
