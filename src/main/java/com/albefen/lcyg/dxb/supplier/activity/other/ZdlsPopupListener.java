package com.albefen.lcyg.dxb.supplier.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityVipZdlsBinding;

/**
 * e puts collapsedDrawable and f puts expandedDrawable at the right of footerText. The other three
 * drawable slots are cleared.
 */
class ZdlsPopupListener extends h_2 {
    final SupplierZdlsActivity activity;

    ZdlsPopupListener(SupplierZdlsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        ((ActivityVipZdlsBinding) activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.collapsedDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ((ActivityVipZdlsBinding) activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.expandedDrawable, null);
    }
}
