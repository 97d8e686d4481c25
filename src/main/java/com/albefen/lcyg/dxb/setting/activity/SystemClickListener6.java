/*
 * Forwards clicks on SettingSystemActivity's views to its single onViewClicked handler, after
 * ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemClickListener6 extends DebouncingOnClickListener {
  final SettingSystemActivity_ViewBinding binding;
  final SettingSystemActivity activity;

  SystemClickListener6(SettingSystemActivity_ViewBinding binding, SettingSystemActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so the activity must tell its buttons apart.
    activity.onViewClicked(view);
  }
}
