/*
 * Debounced forwarding of clicks to VipShlsActivity.onViewClicked, passing the tapped view so one
 * handler serves the screen.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipShlsOnClick extends DebouncingOnClickListener {
  final VipShlsActivity_ViewBinding binding;

  final VipShlsActivity activity;

  VipShlsOnClick(VipShlsActivity_ViewBinding binding, VipShlsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A fast double tap reaches this method only once per re-enable cycle.
    this.activity.onViewClicked(view);
  }
}
