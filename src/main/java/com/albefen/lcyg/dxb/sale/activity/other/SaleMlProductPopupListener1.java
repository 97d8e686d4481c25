package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets searchFilterView's end drawable to filterIcon in e and searchIcon in f. The other three
 * sides are set to none.
 */
class SaleMlProductPopupListener1 extends h_2 {

    final SaleMlProductActivity activity;

    SaleMlProductPopupListener1(SaleMlProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        activity.binding.searchLayoutBinding.searchFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.filterIcon, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.searchLayoutBinding.searchFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.searchIcon, null);
    }
}
