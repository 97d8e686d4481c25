/*
 * Second debounced click handler wired to a different view of the same screen. Each click that the
 * Butter Knife debounce lets through goes to SaleReviseActivity.onViewClicked, which tells sources
 * apart by the view it receives.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReviseSecondClickListener extends DebouncingOnClickListener {
  final SaleReviseActivity_ViewBinding binding;
  final SaleReviseActivity activity;

  SaleReviseSecondClickListener(SaleReviseActivity_ViewBinding binding, SaleReviseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
