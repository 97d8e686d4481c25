/*
 * Sends debounced clicks to VipSqzdActivity.onViewClicked; the base class suppresses taps until
 * clicks are re-enabled on the main thread.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdOnClick extends DebouncingOnClickListener {
  final VipSqzdActivity_ViewBinding binding;

  final VipSqzdActivity activity;

  VipSqzdOnClick(VipSqzdActivity_ViewBinding binding, VipSqzdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets the shared activity handler pick the action.
    this.activity.onViewClicked(view);
  }
}
