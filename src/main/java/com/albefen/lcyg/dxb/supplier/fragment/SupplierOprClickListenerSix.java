/*
 * Forwards clicks on the rightPop_item_detail view, wired by
 * SupplierOprDialogFragment_ViewBinding, to SupplierOprDialogFragment.onViewClicked. There
 * NoFastClickAspect can still reject the click before any listener hears of it.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierOprClickListenerSix extends DebouncingOnClickListener {
  final SupplierOprDialogFragment_ViewBinding binding;

  final SupplierOprDialogFragment fragment;

  SupplierOprClickListenerSix(SupplierOprDialogFragment_ViewBinding binding,
      SupplierOprDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
