package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetBinding;

/**
 * Swaps the arrow on search button C: e shows arrowDownDrawable and f shows arrowUpDrawable.
 */
class DocNetPopupCArrowListener extends h_2 {
    final HsDocNetActivity activity;

    DocNetPopupCArrowListener(HsDocNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        binding.searchBar.buttonC.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowDownDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        ActivityHsDocNetBinding binding = (ActivityHsDocNetBinding) activity.binding;
        binding.searchBar.buttonC.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.arrowUpDrawable, null);
    }
}
