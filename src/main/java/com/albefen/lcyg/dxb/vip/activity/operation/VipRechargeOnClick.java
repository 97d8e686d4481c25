/*
 * Forwards debounced clicks to VipRechargeActivity.onViewClicked, so a second click arriving
 * before ButterKnife re-enables clicks is dropped.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRechargeOnClick extends DebouncingOnClickListener {
  final VipRechargeActivity_ViewBinding binding;

  final VipRechargeActivity activity;

  VipRechargeOnClick(VipRechargeActivity_ViewBinding binding, VipRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view along, letting the activity branch on which view fired.
    this.activity.onViewClicked(view);
  }
}
