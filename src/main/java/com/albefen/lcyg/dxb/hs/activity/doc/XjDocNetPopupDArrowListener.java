/*
 * Popup callback for the filter bar's document-type text. It reads the binding and icons from the
 * activity each time it runs, so the binding must be set first.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityHsXjDocNetBinding;

/**
 * Keeps the arrow on filter button D in step with the popup: onShow sets stateIcon2 and onDismiss sets
 * stateIcon1.
 */
class XjDocNetPopupDArrowListener extends SimpleCallback {
    final HsXjDocNetActivity activity;

    XjDocNetPopupDArrowListener(HsXjDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // The cast needs activity.binding to be an ActivityHsXjDocNetBinding. The three null
        // arguments clear any left, top or bottom drawable.
        ActivityHsXjDocNetBinding binding = (ActivityHsXjDocNetBinding) activity.binding;
        binding.filterBar.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon2, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ActivityHsXjDocNetBinding binding = (ActivityHsXjDocNetBinding) activity.binding;
        binding.filterBar.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon1, null);
    }
}
