/*
 * Another debounced listener feeding VipSettlementActivity.onRadioViewClicked, so several views
 * share one radio handler with the clicked view as key.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSettlementRadioClick2 extends DebouncingOnClickListener {
  final VipSettlementActivity_ViewBinding binding;

  final VipSettlementActivity activity;

  VipSettlementRadioClick2(VipSettlementActivity_ViewBinding binding,
      VipSettlementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Behaviour matches the other radio listeners; only the view it is bound to differs.
    this.activity.onRadioViewClicked(view);
  }
}
