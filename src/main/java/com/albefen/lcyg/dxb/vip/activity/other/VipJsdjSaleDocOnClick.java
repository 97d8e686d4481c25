/*
 * Hands debounced clicks to VipJsdjSaleDocActivity.onViewClicked with the tapped view, dropping
 * extra taps made while the listener is disabled.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipJsdjSaleDocOnClick extends DebouncingOnClickListener {
  final VipJsdjSaleDocActivity_ViewBinding binding;

  final VipJsdjSaleDocActivity activity;

  VipJsdjSaleDocOnClick(VipJsdjSaleDocActivity_ViewBinding binding,
      VipJsdjSaleDocActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity decides the action from the view it receives.
    this.activity.onViewClicked(view);
  }
}
