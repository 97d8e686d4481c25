/*
 * Popup callback for the filter bar's state text. It reads the binding and icons from the activity
 * each time it runs, so the binding must be set before the popup shows.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityHsXjDocNetBinding;

/**
 * Keeps the arrow on filter button B in step with the popup: onShow sets stateIcon2 and onDismiss sets
 * stateIcon1.
 */
class XjDocNetPopupBArrowListener extends SimpleCallback {
    final HsXjDocNetActivity activity;

    XjDocNetPopupBArrowListener(HsXjDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // The cast needs activity.binding to be an ActivityHsXjDocNetBinding. Passing null for the
        // other three sides clears any drawables already there.
        ActivityHsXjDocNetBinding binding = (ActivityHsXjDocNetBinding) activity.binding;
        binding.filterBar.stateText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon2, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ActivityHsXjDocNetBinding binding = (ActivityHsXjDocNetBinding) activity.binding;
        binding.filterBar.stateText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon1, null);
    }
}
