/*
 * Forwards clicks on the dialog_function_refund view to
 * SupplierMoreFunctionDialogFragment.onViewClicked. The DebouncingOnClickListener base decides
 * whether doClick runs, and the fragment then applies its own fast click check.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierMoreFunctionClickListener extends DebouncingOnClickListener {
  final SupplierMoreFunctionDialogFragment_ViewBinding binding;

  final SupplierMoreFunctionDialogFragment fragment;

  SupplierMoreFunctionClickListener(SupplierMoreFunctionDialogFragment_ViewBinding binding,
      SupplierMoreFunctionDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
