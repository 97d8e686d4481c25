/*
 * Second VipSqzdActivity click listener, debounced, routing its view into the same onViewClicked
 * handler as the others.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdOnClick2 extends DebouncingOnClickListener {
  final VipSqzdActivity_ViewBinding binding;

  final VipSqzdActivity activity;

  VipSqzdOnClick2(VipSqzdActivity_ViewBinding binding, VipSqzdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Nothing here varies from its siblings except the view it gets bound to.
    this.activity.onViewClicked(view);
  }
}
