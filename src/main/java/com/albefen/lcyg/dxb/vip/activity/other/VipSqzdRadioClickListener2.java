/*
 * Forwards clicks on another view to VipSqzdSubmitActivity.onRadioViewClicked, with
 * DebouncingOnClickListener dropping clicks until its posted re-enable runs.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSqzdRadioClickListener2 extends DebouncingOnClickListener {
  final VipSqzdSubmitActivity activity;

  VipSqzdRadioClickListener2(VipSqzdSubmitActivity_ViewBinding paramViewBinding, VipSqzdSubmitActivity paramVipSqzdSubmitActivity) {
    this.activity = paramVipSqzdSubmitActivity;
  }

  public void doClick(View paramView) { this.activity.onRadioViewClicked(paramView); }
}
