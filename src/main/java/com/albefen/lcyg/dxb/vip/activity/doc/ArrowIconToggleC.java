package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the filter text's right-hand arrow between the activity's up and down drawables.
 */
class ArrowIconToggleC extends h_2 {
    final VipHistoryDebtDocNetActivity activity;

    ArrowIconToggleC(VipHistoryDebtDocNetActivity al) {
        this.activity = al;
    }

    @Override
    public void e(BasePopupView basePopupView) {
        // e shows the up arrow; f restores the down arrow.
        this.activity.binding.filterBar.tvFilter.setCompoundDrawablesWithIntrinsicBounds( null, null, this.activity.arrowUp, null);
    }

    @Override
    public void f(BasePopupView basePopupView) {
        this.activity.binding.filterBar.tvFilter.setCompoundDrawablesWithIntrinsicBounds( null, null, this.activity.arrowDown, null);
    }
}
