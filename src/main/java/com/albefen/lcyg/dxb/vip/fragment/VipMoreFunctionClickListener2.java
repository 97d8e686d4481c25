/*
 * Passes each debounced click on a view wired up by VipMoreFunctionDialogFragment_ViewBinding to
 * the fragment's onViewClicked.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipMoreFunctionClickListener2 extends DebouncingOnClickListener {
  final VipMoreFunctionDialogFragment_ViewBinding binding;
  final VipMoreFunctionDialogFragment fragment;

  VipMoreFunctionClickListener2(VipMoreFunctionDialogFragment_ViewBinding binding,
      VipMoreFunctionDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on so the fragment can branch on which view was tapped.
    fragment.onViewClicked(view);
  }
}
