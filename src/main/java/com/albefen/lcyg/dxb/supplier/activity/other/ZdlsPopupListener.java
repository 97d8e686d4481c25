package com.albefen.lcyg.dxb.supplier.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityVipZdlsBinding;

/**
 * onShow puts collapsedDrawable and onDismiss puts expandedDrawable at the right of footerText. The other three
 * drawable slots are cleared.
 */
class ZdlsPopupListener extends SimpleCallback {
    final SupplierZdlsActivity activity;

    ZdlsPopupListener(SupplierZdlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        ((ActivityVipZdlsBinding) activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.collapsedDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((ActivityVipZdlsBinding) activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.expandedDrawable, null);
    }
}
