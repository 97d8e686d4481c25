/*
 * Sends debounced clicks to VipSettlementActivity.onClick; ButterKnife's base class skips repeat
 * taps until clicks are re-enabled on the main thread.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSettlementOnClick extends DebouncingOnClickListener {
  final VipSettlementActivity_ViewBinding binding;

  final VipSettlementActivity activity;

  VipSettlementOnClick(VipSettlementActivity_ViewBinding binding,
      VipSettlementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This calls onClick, not the radio handler used by the settlement radio listeners.
    this.activity.onClick(view);
  }
}
