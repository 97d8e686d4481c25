package com.albefen.lcyg.dxb.sale.activity.revise;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the dropdown's trailing icon: e shows secondDrawable and f restores firstDrawable.
 */
class ArrowIconListener extends h_2 {

  final SaleReviseActivity activity;

  ArrowIconListener(SaleReviseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void e(BasePopupView popupView) {
    activity.binding.tvDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.secondDrawable, null);
  }

  @Override
  public void f(BasePopupView popupView) {
    activity.binding.tvDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.firstDrawable, null);

  }
}
