package com.albefen.lcyg.dxb.vip.activity.info;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

class VipSelectedActivityPopupListener extends SimpleCallback {
    final VipSelectedActivity activity;

    VipSelectedActivityPopupListener(VipSelectedActivity activity) {
        this.activity = activity;
    }

    /**
     * onShow puts collapseDrawable and onDismiss puts expandDrawable at the right of textView; left, top and
     * bottom drawables are cleared.
     */
    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.collapseDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.expandDrawable, null);
    }
}
