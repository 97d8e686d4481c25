/*
 * Forwards focus changes of a bound SupplierFragment view to onSearchEtFocusChanged, passing only
 * the gained-or-lost flag p1.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

class SupplierFocusListener implements View.OnFocusChangeListener {

  final SupplierFragment_ViewBinding binding;
  final SupplierFragment fragment;

  SupplierFocusListener(SupplierFragment_ViewBinding binding, SupplierFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View p0, boolean p1) {
    fragment.onSearchEtFocusChanged(p1);
  }
}
