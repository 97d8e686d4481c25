package com.albefen.lcyg.dxb.sale.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Sets searchFilterView's end drawable to filter in onShow and search in onDismiss. The other three
 * sides are set to none.
 */
class SaleMlFilterPopupListener extends SimpleCallback {

    final SaleMlProductActivity activity;

    SaleMlFilterPopupListener(SaleMlProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.searchLayoutBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.filter, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.searchLayoutBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.search, null);
    }
}
