/*
 * Connects a view's clicks to MlDialogFragment.onViewClicked through DebouncingOnClickListener, so
 * rapid repeat taps are filtered before the fragment sees them.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MlClickListener4 extends DebouncingOnClickListener {
  final MlDialogFragment_ViewBinding binding;

  final MlDialogFragment fragment;

  MlClickListener4(MlDialogFragment_ViewBinding binding, MlDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {

    fragment.onViewClicked(view);
  }
}
