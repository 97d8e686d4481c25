package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler forwarding the clicked view to SupplyFragment.onClick.
 */
class SupplyClickListener1 extends DebouncingOnClickListener {

  final SupplyFragment_ViewBinding binding;
  final SupplyFragment fragment;

  SupplyClickListener1(SupplyFragment_ViewBinding binding, SupplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The view is passed on, so onClick can tell sources apart.
    fragment.onClick(p0);
  }
}
