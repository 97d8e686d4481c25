/*
 * Keeps the refund fragment's payMode in step with the pay-mode spinner, writing the
 * package-private field directly.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.albefen.lcyg.dxb.enums.PayMode;

class VipRefundSpinnerListener implements AdapterView.OnItemSelectedListener {
  final VipRefundDialogFragment fragment;

  VipRefundSpinnerListener(VipRefundDialogFragment fragment) {
    this.fragment = fragment;
  }

  // Maps the selected spinner position to the refund pay mode.
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    // Positions 0 to 3 give XJ, WZF, ZFB and YLK, so the spinner entries must stay in this order;
    // any other position leaves payMode unchanged.
    switch (position) {
      case 0:
        fragment.payMode = PayMode.XJ;
        break;
      case 1:
        fragment.payMode = PayMode.WZF;
        break;
      case 2:
        fragment.payMode = PayMode.ZFB;
        break;
      case 3:
        fragment.payMode = PayMode.YLK;
        break;
    }
  }

  /**
   * payMode keeps its last value.
   */
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }
}
