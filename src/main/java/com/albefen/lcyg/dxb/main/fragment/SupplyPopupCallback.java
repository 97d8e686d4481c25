package com.albefen.lcyg.dxb.main.fragment;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.databinding.FragmentSupplyBinding;

/**
 * Popup callback for the supply cart; swaps imageView icons like the sale screen, without the date
 * check.
 */
class SupplyPopupCallback extends h_2 {

  final SupplyFragment fragment;

  SupplyPopupCallback(SupplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(BasePopupView popupView) {
    super.c(popupView);
    ((FragmentSupplyBinding) fragment.binding).imageView.setImageResource(R.drawable.ic_search_white_24dp);
  }

  @Override
  public void d(BasePopupView popupView) {
    super.d(popupView);
    ((FragmentSupplyBinding) fragment.binding).imageView.setImageResource(R.drawable.ic_mode_edit_white_24dp);
  }

  @Override
  public void e(BasePopupView popupView) {
    super.e(popupView);
    // Only the cart adapter is refreshed here.
    fragment.shopCartPopup.refreshAdapter();
  }

}
