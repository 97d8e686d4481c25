package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets summaryText's end drawable to rightDrawable in onShow and leftDrawable in onDismiss. The other three
 * sides are set to none.
 */
class SaleMlSupplierPopupListener extends SimpleCallback {

    final SaleMlSupplierActivity activity;

    SaleMlSupplierPopupListener(SaleMlSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.rightDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.leftDrawable, null);
    }
}
