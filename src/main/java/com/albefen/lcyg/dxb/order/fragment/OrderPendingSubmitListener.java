/*
 * Passes each click on the pending-order dialog's submit button to
 * OrderPendingDialogFragment.onViewClicked, which prints the order, once DebouncingOnClickListener
 * has screened out rapid repeat clicks.
 */
package com.albefen.lcyg.dxb.order.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPendingSubmitListener extends DebouncingOnClickListener {
  final OrderPendingDialogFragment_ViewBinding binding;
  final OrderPendingDialogFragment fragment;

  OrderPendingSubmitListener(OrderPendingDialogFragment_ViewBinding binding, OrderPendingDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
