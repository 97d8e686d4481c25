/*
 * A click listener for the change-password screen's binding. The debouncing base class ignores
 * rapid repeat taps before doClick runs.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
  final SettingAccountChangePwdActivity_ViewBinding binding;

  final SettingAccountChangePwdActivity activity;

  ChangePwdClickListener(SettingAccountChangePwdActivity_ViewBinding binding, SettingAccountChangePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's onViewClicked receives the tapped view and branches on it.
    this.activity.onViewClicked(view);
  }
}
