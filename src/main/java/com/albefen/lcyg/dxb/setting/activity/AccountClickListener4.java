/*
 * Forwards clicks on SettingAccountActivity's views to its single onViewClicked handler, after
 * ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener4 extends DebouncingOnClickListener {
  final SettingAccountActivity_ViewBinding binding;
  final SettingAccountActivity activity;

  AccountClickListener4(SettingAccountActivity_ViewBinding binding,
      SettingAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so the activity must tell its buttons apart from
    // that view.
    activity.onViewClicked(view);
  }
}
