/*
 * Debounces clicks on a settlement-screen view and hands them to
 * VipSettlementActivity.onRadioViewClicked instead of the general onClick handler.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSettlementRadioClick extends DebouncingOnClickListener {
  final VipSettlementActivity_ViewBinding binding;

  final VipSettlementActivity activity;

  VipSettlementRadioClick(VipSettlementActivity_ViewBinding binding,
      VipSettlementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded so the activity can work out which radio option was tapped.
    this.activity.onRadioViewClicked(view);
  }
}
