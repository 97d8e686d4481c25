/*
 * Popup callback for HsSaleDocActivity that swaps the end drawable on emptyText. It shows
 * secondaryDrawable while the popup is open and primaryDrawable after dismissal. The activity's
 * binding is cast to ActivitySupplyBatchSaleDocBinding to reach emptyText.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyBatchSaleDocBinding;

class SaleDocPopupStateListener extends SimpleCallback {
  final HsSaleDocActivity activity;

  SaleDocPopupStateListener(HsSaleDocActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShow(BasePopupView view) {
    ((ActivitySupplyBatchSaleDocBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.secondaryDrawable, null);
  }

  @Override
  public void onDismiss(BasePopupView popupView) {
    ((ActivitySupplyBatchSaleDocBinding) activity.binding).emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.primaryDrawable, null);
  }
}
