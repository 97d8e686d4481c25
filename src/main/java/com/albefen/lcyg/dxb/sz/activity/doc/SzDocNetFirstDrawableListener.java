/*
 * Swaps the right-hand icon of the search bar's docTypeText label while an XPopup is open:
 * supplierIcon on show and docTypeIcon on dismiss.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySzDocNetBinding;

class SzDocNetFirstDrawableListener extends SimpleCallback {

    final SzDocNetActivity activity;

    SzDocNetFirstDrawableListener(SzDocNetActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's binding is cast to ActivitySzDocNetBinding to reach searchLayoutBinding.
     * setCompoundDrawablesWithIntrinsicBounds sizes the icon itself, so no setBounds call is
     * needed.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySzDocNetBinding)activity.binding).searchLayoutBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.supplierIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySzDocNetBinding)activity.binding).searchLayoutBinding.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.docTypeIcon, null);
    }

}
