/*
 * Debounced click handler that hands every accepted click on its view to
 * SaleReviseActivity.onViewClicked. Butter Knife's DebouncingOnClickListener drops repeat clicks
 * that arrive before it re-enables itself.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReviseClickListener extends DebouncingOnClickListener {
  final SaleReviseActivity_ViewBinding binding;
  final SaleReviseActivity activity;

  SaleReviseClickListener(SaleReviseActivity_ViewBinding binding, SaleReviseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
