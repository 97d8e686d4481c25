/*
 * Swaps the right-hand icon on the activity's status text as an XPopup opens and closes, using
 * drawables held by the activity.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

class ArrowIconToggleF extends SimpleCallback {
    /**
     * The binding and both icons are read on each callback, so they must exist on the activity
     * before the popup is shown.
     */
    final VipHistoryDebtDocNetActivity activity;

    ArrowIconToggleF(VipHistoryDebtDocNetActivity al) {
        this.activity = al;
    }

    @Override
    public void onShow(BasePopupView basePopupView) {
        // onShow shows the unchecked icon and onDismiss the checked one.
        this.activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.uncheckedIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
        // The null arguments remove any left, top or bottom drawable from the status text.
        this.activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.checkedIcon, null);
    }
}
