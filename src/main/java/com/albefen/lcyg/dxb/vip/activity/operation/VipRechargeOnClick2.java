/*
 * Same debounced forwarding to VipRechargeActivity.onViewClicked, as a separate listener instance
 * that can be bound to another view.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRechargeOnClick2 extends DebouncingOnClickListener {
  final VipRechargeActivity_ViewBinding binding;

  final VipRechargeActivity activity;

  VipRechargeOnClick2(VipRechargeActivity_ViewBinding binding, VipRechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is what lets the shared handler tell this view's clicks apart.
    this.activity.onViewClicked(view);
  }
}
