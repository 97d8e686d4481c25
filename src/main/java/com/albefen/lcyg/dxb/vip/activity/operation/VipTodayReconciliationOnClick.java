/*
 * Passes debounced clicks to VipTodayReconciliationActivity.onViewClicked, which receives no view,
 * so all views using this listener act alike.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipTodayReconciliationOnClick extends DebouncingOnClickListener {
  final VipTodayReconciliationActivity_ViewBinding binding;

  final VipTodayReconciliationActivity activity;

  VipTodayReconciliationOnClick(VipTodayReconciliationActivity_ViewBinding binding,
      VipTodayReconciliationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because no view is forwarded, any per-view branching would need a handler signature change.
    this.activity.onViewClicked();
  }
}
