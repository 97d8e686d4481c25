package com.albefen.lcyg.dxb.sz.fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.albefen.lcyg.dxb.R;

/**
 * Shows the statistics arrow pressed (secondaryDrawable) while the popup is open and restores
 * primaryDrawable when it closes.
 */
class SzNamePopupCallback extends SimpleCallback {
    final SzNameSummaryFragment fragment;

    SzNamePopupCallback(SzNameSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        fragment.binding.getRoot().findViewById(R.id.arrow).setBackground(fragment.secondaryDrawable);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        fragment.binding.getRoot().findViewById(R.id.arrow).setBackground(fragment.primaryDrawable);
    }
}
