/*
 * Forwards debounced taps on the bound VipFragment view to its no-argument onViewClicked; the
 * tapped view itself is not passed on.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipClickListener extends DebouncingOnClickListener {

  final VipFragment_ViewBinding binding;
  final VipFragment fragment;

  VipClickListener(VipFragment_ViewBinding binding, VipFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked();
  }
}
