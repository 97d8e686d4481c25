/*
 * Third settlement radio listener: debounced taps go to VipSettlementActivity.onRadioViewClicked,
 * which receives the tapped view to decide the selection.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSettlementRadioClick3 extends DebouncingOnClickListener {
  final VipSettlementActivity_ViewBinding binding;

  final VipSettlementActivity activity;

  VipSettlementRadioClick3(VipSettlementActivity_ViewBinding binding,
      VipSettlementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Nothing is filtered here; the debounce in the base class is the only gate.
    this.activity.onRadioViewClicked(view);
  }
}
