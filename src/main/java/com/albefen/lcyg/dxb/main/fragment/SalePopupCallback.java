/*
 * Tracks the sale cart popup's lifecycle. It swaps the fragment's second icon to search while the
 * popup is open and back to edit when it closes. On show, it refreshes the cart list and decides
 * whether the put button is shown.
 */
package com.albefen.lcyg.dxb.main.fragment;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.databinding.FragmentSaleBinding;

class SalePopupCallback extends SimpleCallback {

  final SaleFragment saleFragment;

  SalePopupCallback(SaleFragment saleFragment) {
    this.saleFragment = saleFragment;
  }

  @Override
  public void beforeShow(BasePopupView popupView) {
    super.beforeShow(popupView);
    ((FragmentSaleBinding) saleFragment.binding).secondImageView.setImageResource(R.drawable.ic_search_white_24dp);
  }

  @Override
  public void beforeDismiss(BasePopupView popupView) {
    super.beforeDismiss(popupView);
    ((FragmentSaleBinding) saleFragment.binding).secondImageView.setImageResource(R.drawable.ic_mode_edit_white_24dp);
  }

  @Override
  public void onShow(BasePopupView popupView) {
    super.onShow(popupView);
    // Refreshing on every show keeps the popup in step with selections made while it was closed.
    saleFragment.shopCartPopup.refreshAdapter();
    // A missing "insertDate" preference defaults to today, so it counts as today. Example: a
    // stored date equal to today, or no stored date, gives setPutBtnGone(true); a stored earlier
    // day keeps the button.
    String date = Preferences.getStringOrDefault(
        "insertDate", DateUtils.format(DateUtils.DateFormatType.ONLY_DAY));
    saleFragment.shopCartPopup.setPutBtnGone(date.equals(
        DateUtils.format(DateUtils.DateFormatType.ONLY_DAY)));
  }

}
