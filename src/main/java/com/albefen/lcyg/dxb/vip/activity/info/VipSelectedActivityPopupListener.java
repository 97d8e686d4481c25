package com.albefen.lcyg.dxb.vip.activity.info;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

class VipSelectedActivityPopupListener extends h_2 {
    final VipSelectedActivity activity;

    VipSelectedActivityPopupListener(VipSelectedActivity activity) {
        this.activity = activity;
    }

    /**
     * e puts collapseDrawable and f puts expandDrawable at the right of textView; left, top and
     * bottom drawables are cleared.
     */
    @Override
    public void e(BasePopupView popupView) {
        activity.binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.collapseDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.expandDrawable, null);
    }
}
