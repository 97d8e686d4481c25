/*
 * Keeps the right-hand arrow on the search bar's document-type label in step with an XPopup: up
 * while the popup is shown, down once it is dismissed.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

class ArrowIconToggleC extends SimpleCallback {
    /**
     * The binding and both arrow drawables are read on every callback, so they must be set on the
     * activity before the popup first shows.
     */
    final VipHistoryDebtDocNetActivity activity;

    ArrowIconToggleC(VipHistoryDebtDocNetActivity al) {
        this.activity = al;
    }

    @Override
    public void onShow(BasePopupView basePopupView) {
        // onShow shows the up arrow; onDismiss restores the down arrow.
        this.activity.binding.searchLayoutBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds( null, null, this.activity.arrowUp, null);
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
        // Passing null for left, top and bottom clears any other compound drawables on the label.
        this.activity.binding.searchLayoutBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds( null, null, this.activity.arrowDown, null);
    }
}
