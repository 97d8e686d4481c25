/*
 * Second debounced radio listener for VipSqzdSubmitActivity, passing its view into the same
 * onRadioViewClicked method as the first.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdSubmitRadioClick2 extends DebouncingOnClickListener {
  final VipSqzdSubmitActivity_ViewBinding binding;

  final VipSqzdSubmitActivity activity;

  VipSqzdSubmitRadioClick2(VipSqzdSubmitActivity_ViewBinding binding,
      VipSqzdSubmitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Duplicate taps before re-enabling never reach the activity's radio handler.
    this.activity.onRadioViewClicked(view);
  }
}
