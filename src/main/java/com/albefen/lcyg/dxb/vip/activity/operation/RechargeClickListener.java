/*
 * Debounced click listener that passes each accepted click, together with the clicked view, to the
 * recharge activity's onClick handler.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
  final VipRechargeActivity_ViewBinding binding;

  final VipRechargeActivity activity;

  RechargeClickListener(VipRechargeActivity_ViewBinding binding,
      VipRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view is handed on so the activity can tell which of its bound views was tapped.
    activity.onClick(p0);
  }
}
