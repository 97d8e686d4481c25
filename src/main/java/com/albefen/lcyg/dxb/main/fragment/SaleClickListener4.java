/*
 * Forwards taps on a view bound in SaleFragment_ViewBinding to SaleFragment.onViewClicked; the
 * ButterKnife debouncing base drops rapid repeat taps before they reach doClick.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleClickListener4 extends DebouncingOnClickListener {

  final SaleFragment_ViewBinding binding;
  final SaleFragment fragment;

  SaleClickListener4(SaleFragment_ViewBinding binding, SaleFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The tapped view is passed through, so the fragment can branch on its id.
    fragment.onViewClicked(p0);
  }
}
