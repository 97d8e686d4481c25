/*
 * Popup callback that changes the drawable at the right end of emptyText as the popup opens and
 * closes, using drawables the activity holds.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetBinding;

/**
 * Swaps the emptyText drawable: onShow shows uncheckDrawable and onDismiss shows checkDrawable.
 */
class DocNetPopupFArrowListener extends SimpleCallback {
    final HsDocNetActivity activity;

    DocNetPopupFArrowListener(HsDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        // This call sets all four compound drawables, so any left, top or bottom drawable on
        // emptyText is cleared and only the right one remains.
        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.uncheckDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.checkDrawable, null);
    }
}
