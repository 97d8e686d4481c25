/*
 * Swaps the right-hand icon of the activity's emptyText label while an XPopup is open: dateIcon on
 * show and statisticsIcon on dismiss.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivitySzDocNetBinding;

class SzDocNetThirdDrawableListener extends SimpleCallback {

    final SzDocNetActivity activity;

    SzDocNetThirdDrawableListener(SzDocNetActivity activity) {
        this.activity = activity;
    }
    /**
     * The icons come from the activity's shared fields. If a field is still null, that slot just
     * shows no icon.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivitySzDocNetBinding)activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.dateIcon, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivitySzDocNetBinding)activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.statisticsIcon, null);
    }

}
