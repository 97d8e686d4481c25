/*
 * Debounced click listener that passes each click the base class lets through, together with its
 * View, to HsSubmitActivity's onViewClicked.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HsSubmitClickListener extends DebouncingOnClickListener {
  final HsSubmitActivity_ViewBinding binding;

  final HsSubmitActivity activity;

  HsSubmitClickListener(HsSubmitActivity_ViewBinding binding, HsSubmitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
