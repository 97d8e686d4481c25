/*
 * Click listener that SupplierOprDialogFragment_ViewBinding sets on the rightPop_item_settle view.
 * doClick hands the view to SupplierOprDialogFragment.onViewClicked, where NoFastClickAspect may
 * still drop the click.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierOprClickListenerOne extends DebouncingOnClickListener {
  final SupplierOprDialogFragment_ViewBinding binding;

  final SupplierOprDialogFragment fragment;

  SupplierOprClickListenerOne(SupplierOprDialogFragment_ViewBinding binding,
      SupplierOprDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
