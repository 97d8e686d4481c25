package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the drop-down text's right-hand icon between the activity's unchecked and checked
 * drawables.
 */
class ArrowIconToggleF extends h_2 {
    final VipHistoryDebtDocNetActivity activity;

    ArrowIconToggleF(VipHistoryDebtDocNetActivity al) {
        this.activity = al;
    }

    @Override
    public void e(BasePopupView basePopupView) {
        // e shows the unchecked icon and f the checked one.
        this.activity.binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.uncheckedIcon, null);
    }

    @Override
    public void f(BasePopupView basePopupView) {
        this.activity.binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.checkedIcon, null);
    }
}
