/*
 * Routes clicks on a bound view to the revise-confirm activity's onViewClicked handler, using
 * Butterknife's debouncing click listener as its base.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  final SupplyReviseProductConfirmActivity_ViewBinding binding;

  final SupplyReviseProductConfirmActivity activity;

  ViewClickListener(SupplyReviseProductConfirmActivity_ViewBinding binding,
      SupplyReviseProductConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is dropped, so the handler gets no hint of which view fired; the base class
    // skips rapid repeat clicks before doClick runs.
    activity.onViewClicked();
  }
}
