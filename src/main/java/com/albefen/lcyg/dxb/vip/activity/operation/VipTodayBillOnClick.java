/*
 * Sends debounced clicks to VipTodayBillActivity.onViewClicked, which takes no argument, so every
 * view using this listener triggers identical behaviour.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipTodayBillOnClick extends DebouncingOnClickListener {
  final VipTodayBillActivity_ViewBinding binding;

  final VipTodayBillActivity activity;

  VipTodayBillOnClick(VipTodayBillActivity_ViewBinding binding,
      VipTodayBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is not passed, so the activity cannot tell which view was tapped.
    this.activity.onViewClicked();
  }
}
