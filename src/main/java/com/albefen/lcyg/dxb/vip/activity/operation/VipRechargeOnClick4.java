/*
 * A fourth debounced click listener that hands its view to VipRechargeActivity.onViewClicked,
 * sharing the activity's single click handler.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRechargeOnClick4 extends DebouncingOnClickListener {
  final VipRechargeActivity_ViewBinding binding;

  final VipRechargeActivity activity;

  VipRechargeOnClick4(VipRechargeActivity_ViewBinding binding, VipRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No work happens here beyond the call, so edits belong in the activity.
    this.activity.onViewClicked(view);
  }
}
