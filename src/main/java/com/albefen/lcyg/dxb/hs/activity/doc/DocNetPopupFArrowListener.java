package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetBinding;

/**
 * Swaps the emptyText drawable: e shows uncheckDrawable and f shows checkDrawable.
 */
class DocNetPopupFArrowListener extends h_2 {
    final HsDocNetActivity activity;

    DocNetPopupFArrowListener(HsDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.uncheckDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.checkDrawable, null);
    }
}
