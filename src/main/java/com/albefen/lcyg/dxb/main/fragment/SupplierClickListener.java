/*
 * Forwards debounced taps on the bound SupplierFragment view to its no-argument onViewClicked; the
 * tapped view itself is not passed on.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierClickListener extends DebouncingOnClickListener {

  final SupplierFragment_ViewBinding binding;
  final SupplierFragment fragment;

  SupplierClickListener(SupplierFragment_ViewBinding binding, SupplierFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked();
  }
}
