/*
 * Forwards each debounced click on a view bound by VipOprDialogFragment_ViewBinding to
 * VipOprDialogFragment.onViewClicked.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipOprClickListener4 extends DebouncingOnClickListener {
  final VipOprDialogFragment_ViewBinding binding;
  final VipOprDialogFragment fragment;

  VipOprClickListener4(VipOprDialogFragment_ViewBinding binding, VipOprDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment tells the source apart from the view it receives.
    fragment.onViewClicked(view);
  }
}
