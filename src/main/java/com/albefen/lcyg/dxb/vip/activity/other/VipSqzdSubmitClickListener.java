/*
 * Forwards clicks to VipSqzdSubmitActivity.onClick; DebouncingOnClickListener drops further clicks
 * until its posted re-enable runs on the main thread.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdSubmitClickListener extends DebouncingOnClickListener {
  final VipSqzdSubmitActivity activity;

  VipSqzdSubmitClickListener(VipSqzdSubmitActivity_ViewBinding paramViewBinding, VipSqzdSubmitActivity paramVipSqzdSubmitActivity) {
    this.activity = paramVipSqzdSubmitActivity;
  }

  public void doClick(View paramView) { this.activity.onClick(paramView); }
}
