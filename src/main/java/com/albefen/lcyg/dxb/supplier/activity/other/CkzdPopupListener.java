package com.albefen.lcyg.dxb.supplier.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the title's end arrow: e sets the down arrow and f the up arrow. It reads the activity's
 * binding and drawables directly.
 */
class CkzdPopupListener extends h_2 {
    final SupplierCkzdActivity activity;

    CkzdPopupListener(SupplierCkzdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowDownDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowUpDrawable, null);
    }
}
