/*
 * While an XPopup shows, the right drawable of SzTypeSummaryFragment's summaryText becomes
 * secondaryDrawable, and on dismiss it becomes primaryDrawable again. Left, top and bottom are
 * cleared on every call, and fragment.binding must be a FragmentSzSummaryBinding.
 */
package com.albefen.lcyg.dxb.sz.fragment;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.FragmentSzSummaryBinding;

class SzTypeSummaryArrowListener extends SimpleCallback {

    final SzTypeSummaryFragment fragment;

    SzTypeSummaryArrowListener(SzTypeSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        ((FragmentSzSummaryBinding) fragment.binding).summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.secondaryDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ((FragmentSzSummaryBinding) fragment.binding).summaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.primaryDrawable, null);
    }
}
