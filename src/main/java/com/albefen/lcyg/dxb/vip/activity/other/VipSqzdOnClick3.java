/*
 * Third debounced listener for VipSqzdActivity, delivering its view to onViewClicked so click
 * handling stays in one method.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdOnClick3 extends DebouncingOnClickListener {
  final VipSqzdActivity_ViewBinding binding;

  final VipSqzdActivity activity;

  VipSqzdOnClick3(VipSqzdActivity_ViewBinding binding, VipSqzdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Any per-view logic must be added in the activity, not here.
    this.activity.onViewClicked(view);
  }
}
