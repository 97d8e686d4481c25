/*
 * Popup callback that reflects the dropdown's open state on tvDropdown. It reads the binding and
 * both drawables from the SaleReviseActivity on every event rather than caching them, so the
 * activity's binding must be set whenever the popup shows or hides.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the dropdown's trailing icon: onShow shows secondDrawable and onDismiss restores firstDrawable.
 */
class ArrowIconListener extends SimpleCallback {

  final SaleReviseActivity activity;

  ArrowIconListener(SaleReviseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShow(BasePopupView popupView) {
    // Passing null for left, top and bottom clears any other compound drawables the view had,
    // leaving only the end arrow.
    activity.binding.tvDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.secondDrawable, null);
  }

  @Override
  public void onDismiss(BasePopupView popupView) {
    activity.binding.tvDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.firstDrawable, null);

  }
}
