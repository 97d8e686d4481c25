/*
 * Attached to disable_button by the ViewBinding, it forwards debounced clicks to onViewClicked,
 * which routes that id to disableProduct and its batch upload.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductPriceDisableListener extends DebouncingOnClickListener {
  final ProductPriceDialogFragment_ViewBinding binding;

  final ProductPriceDialogFragment fragment;

  ProductPriceDisableListener(ProductPriceDialogFragment_ViewBinding binding,
      ProductPriceDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {

    fragment.onViewClicked(view);
  }
}
