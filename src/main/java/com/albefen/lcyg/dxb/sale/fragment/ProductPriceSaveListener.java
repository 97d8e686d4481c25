/*
 * Attached to save_button by the ViewBinding, it forwards debounced clicks to onViewClicked, which
 * checks the sale mode and sends the edited prices.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductPriceSaveListener extends DebouncingOnClickListener {
  final ProductPriceDialogFragment_ViewBinding binding;

  final ProductPriceDialogFragment fragment;

  ProductPriceSaveListener(ProductPriceDialogFragment_ViewBinding binding,
      ProductPriceDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {

    fragment.onViewClicked(view);
  }
}
