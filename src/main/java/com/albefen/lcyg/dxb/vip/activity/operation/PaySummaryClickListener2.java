/*
 * Debounced click listener that forwards each accepted click to the detail activity's
 * onViewClicked, ignoring the clicked view. It keeps both the binding and the activity it was
 * built with.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySummaryClickListener2 extends DebouncingOnClickListener {
  final VipPaySummaryDetailActivity_ViewBinding binding;

  final VipPaySummaryDetailActivity activity;

  PaySummaryClickListener2(VipPaySummaryDetailActivity_ViewBinding binding,
      VipPaySummaryDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view argument is dropped, so every view sharing this listener runs the same handler.
    activity.onViewClicked();
  }
}
