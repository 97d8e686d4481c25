/*
 * Routes debounced clicks from one more recharge-screen view into
 * VipRechargeActivity.onViewClicked, ignoring taps made while the listener is disabled.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRechargeOnClick3 extends DebouncingOnClickListener {
  final VipRechargeActivity_ViewBinding binding;

  final VipRechargeActivity activity;

  VipRechargeOnClick3(VipRechargeActivity_ViewBinding binding, VipRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Delegates unchanged; any per-view behaviour lives in the activity's handler.
    this.activity.onViewClicked(view);
  }
}
