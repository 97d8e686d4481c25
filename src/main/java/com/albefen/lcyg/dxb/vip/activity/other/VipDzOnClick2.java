/*
 * Second debounced listener feeding VipDzActivity.onViewClicked, so two views share one handler
 * that branches on the view.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipDzOnClick2 extends DebouncingOnClickListener {
  final VipDzActivity_ViewBinding binding;

  final VipDzActivity activity;

  VipDzOnClick2(VipDzActivity_ViewBinding binding, VipDzActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only delegation happens here; change behaviour in the activity method.
    this.activity.onViewClicked(view);
  }
}
