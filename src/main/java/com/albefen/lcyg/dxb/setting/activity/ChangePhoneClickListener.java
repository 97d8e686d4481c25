/*
 * A click listener for the change-phone screen's binding. The debouncing base class drops quick
 * repeat taps and forwards a single tap to doClick.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneClickListener extends DebouncingOnClickListener {
  final SettingAccountChangePhoneActivity_ViewBinding binding;

  final SettingAccountChangePhoneActivity activity;

  ChangePhoneClickListener(SettingAccountChangePhoneActivity_ViewBinding binding, SettingAccountChangePhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Hands the view to the activity's onViewClicked, which chooses the action by view.
    this.activity.onViewClicked(view);
  }
}
