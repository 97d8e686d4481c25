/*
 * Forwards debounced clicks to VipDzActivity.onViewClicked, ignoring repeat taps until ButterKnife
 * re-enables the listener.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipDzOnClick extends DebouncingOnClickListener {
  final VipDzActivity_ViewBinding binding;

  final VipDzActivity activity;

  VipDzOnClick(VipDzActivity_ViewBinding binding, VipDzActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is handed over so the activity can switch on it.
    this.activity.onViewClicked(view);
  }
}
