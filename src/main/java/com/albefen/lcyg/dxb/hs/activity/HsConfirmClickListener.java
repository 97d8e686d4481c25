/*
 * Same forwarding as the back listener: a debounced click on its HsConfirmActivity control calls
 * onViewClicked with the clicked View.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HsConfirmClickListener extends DebouncingOnClickListener {
  final HsConfirmActivity_ViewBinding binding;

  final HsConfirmActivity activity;

  HsConfirmClickListener(HsConfirmActivity_ViewBinding binding, HsConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
