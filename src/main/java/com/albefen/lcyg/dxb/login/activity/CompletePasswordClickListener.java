/*
 * Sends each debounced click to CompletePasswordActivity.onViewClicked and keeps the binding and
 * activity it was built with. ButterKnife's DebouncingOnClickListener drops clicks that arrive
 * before it re-enables itself.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompletePasswordClickListener extends DebouncingOnClickListener {
  final CompletePasswordActivity_ViewBinding binding;
  final CompletePasswordActivity activity;

  CompletePasswordClickListener(CompletePasswordActivity_ViewBinding binding,
      CompletePasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
