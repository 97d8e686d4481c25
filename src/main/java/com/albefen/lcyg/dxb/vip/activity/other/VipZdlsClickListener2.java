/*
 * Forwards clicks on another view to VipZdlsActivity.onViewClicked, with DebouncingOnClickListener
 * dropping clicks until its posted re-enable runs.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipZdlsClickListener2 extends DebouncingOnClickListener {
  final VipZdlsActivity activity;

  VipZdlsClickListener2(VipZdlsActivity_ViewBinding paramViewBinding, VipZdlsActivity paramVipZdlsActivity) {
    this.activity = paramVipZdlsActivity;
  }

  public void doClick(View paramView) { this.activity.onViewClicked(paramView); }
}
