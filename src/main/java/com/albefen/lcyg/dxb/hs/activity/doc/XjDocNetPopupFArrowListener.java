/*
 * Popup callback that puts stateIcon4 at the right end of emptyText while the popup is open and
 * stateIcon3 after it closes. It reads the activity's binding at callback time, so the binding
 * must already exist.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityHsXjDocNetBinding;

class XjDocNetPopupFArrowListener extends SimpleCallback {
    final HsXjDocNetActivity activity;

    XjDocNetPopupFArrowListener(HsXjDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        ActivityHsXjDocNetBinding binding = (ActivityHsXjDocNetBinding) activity.binding;
        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon4, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ActivityHsXjDocNetBinding binding = (ActivityHsXjDocNetBinding) activity.binding;
        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon3, null);
    }
}
