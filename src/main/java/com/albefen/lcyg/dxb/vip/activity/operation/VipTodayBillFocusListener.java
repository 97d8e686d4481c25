/*
 * Reports focus changes to VipTodayBillActivity.onSearchEtFocusChanged; unlike the click listeners
 * here, it has no debouncing and fires on every change.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

class VipTodayBillFocusListener implements View.OnFocusChangeListener {
  final VipTodayBillActivity_ViewBinding binding;

  final VipTodayBillActivity activity;

  VipTodayBillFocusListener(VipTodayBillActivity_ViewBinding binding,
      VipTodayBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Only the focus flag is forwarded; the view is dropped, so the handler assumes one source
    // view.
    this.activity.onSearchEtFocusChanged(hasFocus);
  }
}
