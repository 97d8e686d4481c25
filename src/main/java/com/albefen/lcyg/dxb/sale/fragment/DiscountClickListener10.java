/*
 * A ButterKnife click adapter: after debouncing, it passes the clicked view unchanged to the
 * onViewClicked method of the DiscountDialogFragment it holds.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscountClickListener10 extends DebouncingOnClickListener {
  final DiscountDialogFragment_ViewBinding binding;

  final DiscountDialogFragment fragment;

  DiscountClickListener10(DiscountDialogFragment_ViewBinding binding,
      DiscountDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {

    fragment.onViewClicked(view);
  }
}
