package com.albefen.lcyg.dxb.supplier.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the title's end arrow: onShow sets the down arrow and onDismiss the up arrow. It reads the activity's
 * binding and drawables directly.
 */
class CkzdPopupListener extends SimpleCallback {
    final SupplierCkzdActivity activity;

    CkzdPopupListener(SupplierCkzdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowDownDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowUpDrawable, null);
    }
}
