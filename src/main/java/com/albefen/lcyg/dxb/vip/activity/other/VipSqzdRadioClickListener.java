/*
 * Forwards clicks to VipSqzdSubmitActivity.onRadioViewClicked; DebouncingOnClickListener drops
 * further clicks until its posted re-enable runs on the main thread.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdRadioClickListener extends DebouncingOnClickListener {
  final VipSqzdSubmitActivity activity;

  VipSqzdRadioClickListener(VipSqzdSubmitActivity_ViewBinding paramViewBinding, VipSqzdSubmitActivity paramVipSqzdSubmitActivity) {
    this.activity = paramVipSqzdSubmitActivity;
  }

  public void doClick(View paramView) { this.activity.onRadioViewClicked(paramView); }
}
