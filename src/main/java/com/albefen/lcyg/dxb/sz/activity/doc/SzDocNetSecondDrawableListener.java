/*
 * Swaps the right-hand icon of the search bar's supplierText label while an XPopup is open:
 * supplierIcon on show and docTypeIcon on dismiss.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySzDocNetBinding;

class SzDocNetSecondDrawableListener extends SimpleCallback {

    final SzDocNetActivity activity;

    SzDocNetSecondDrawableListener(SzDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the right slot gets an icon. The left, top and bottom drawables are set to null on both
     * show and dismiss.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySzDocNetBinding)activity.binding).searchLayoutBinding.supplierText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.supplierIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySzDocNetBinding)activity.binding).searchLayoutBinding.supplierText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.docTypeIcon, null);
    }
}
