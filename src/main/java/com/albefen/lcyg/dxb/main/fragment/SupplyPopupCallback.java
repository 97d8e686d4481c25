/*
 * Tracks the supply cart popup's lifecycle. It swaps the fragment's icon to search while the popup
 * is open and back to edit when it closes. The cart adapter is refreshed each time the popup is
 * shown.
 */
package com.albefen.lcyg.dxb.main.fragment;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.databinding.FragmentSupplyBinding;

class SupplyPopupCallback extends SimpleCallback {

  final SupplyFragment fragment;

  SupplyPopupCallback(SupplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeShow(BasePopupView popupView) {
    super.beforeShow(popupView);
    ((FragmentSupplyBinding) fragment.binding).imageView.setImageResource(R.drawable.ic_search_white_24dp);
  }

  @Override
  public void beforeDismiss(BasePopupView popupView) {
    super.beforeDismiss(popupView);
    ((FragmentSupplyBinding) fragment.binding).imageView.setImageResource(R.drawable.ic_mode_edit_white_24dp);
  }

  @Override
  public void onShow(BasePopupView popupView) {
    super.onShow(popupView);
    // The refresh picks up template selections made while the popup was hidden.
    fragment.shopCartPopup.refreshAdapter();
  }

}
