/*
 * Passes each click on the order dialog's submit button to OrderDialogFragment.onViewClicked,
 * which prints, once DebouncingOnClickListener has screened out rapid repeat clicks.
 */
package com.albefen.lcyg.dxb.order.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDialogSubmitListener extends DebouncingOnClickListener {
  final OrderDialogFragment_ViewBinding binding;
  final OrderDialogFragment fragment;

  OrderDialogSubmitListener(OrderDialogFragment_ViewBinding binding, OrderDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
