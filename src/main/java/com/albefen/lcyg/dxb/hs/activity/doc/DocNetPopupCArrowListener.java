/*
 * Popup callback that changes the drawable at the right end of the search bar's document-type text
 * while a popup is open. It reads the activity's binding and drawables at callback time, so the
 * binding must already be set when the popup first shows.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetBinding;

/**
 * Swaps the arrow on search button C: onShow shows arrowDownDrawable and onDismiss shows arrowUpDrawable.
 */
class DocNetPopupCArrowListener extends SimpleCallback {
    final HsDocNetActivity activity;

    DocNetPopupCArrowListener(HsDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // The cast needs activity.binding to be an ActivityHsDocNetBinding. A null drawable would
        // just leave the right end empty.
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        binding.searchBar.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowDownDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        binding.searchBar.docTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowUpDrawable, null);
    }
}
