/*
 * Fourth debounced listener that forwards its view to VipSettlementActivity.onRadioViewClicked,
 * keeping selection logic in one activity method.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSettlementRadioClick4 extends DebouncingOnClickListener {
  final VipSettlementActivity_ViewBinding binding;

  final VipSettlementActivity activity;

  VipSettlementRadioClick4(VipSettlementActivity_ViewBinding binding,
      VipSettlementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Changing how a radio option reacts means editing the activity handler, not this class.
    this.activity.onRadioViewClicked(view);
  }
}
