/*
 * Forwards clicks to VipZdlsActivity.onViewClicked; DebouncingOnClickListener drops further clicks
 * until its posted re-enable runs on the main thread.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipZdlsClickListener extends DebouncingOnClickListener {
  final VipZdlsActivity activity;

  VipZdlsClickListener(VipZdlsActivity_ViewBinding paramViewBinding, VipZdlsActivity paramVipZdlsActivity) {
    this.activity = paramVipZdlsActivity;
  }

  public void doClick(View paramView) { this.activity.onViewClicked(paramView); }
}
