/*
 * Debounces taps and forwards the view to VipSqzdSubmitActivity.onRadioViewClicked, the submit
 * screen's handler for choosing among radio options.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdSubmitRadioClick extends DebouncingOnClickListener {
  final VipSqzdSubmitActivity_ViewBinding binding;

  final VipSqzdSubmitActivity activity;

  VipSqzdSubmitRadioClick(VipSqzdSubmitActivity_ViewBinding binding,
      VipSqzdSubmitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view identifies which option the activity should mark as chosen.
    this.activity.onRadioViewClicked(view);
  }
}
