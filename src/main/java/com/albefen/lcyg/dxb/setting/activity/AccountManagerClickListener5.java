/*
 * A click listener bound to the account manager screen. Its debouncing base class blocks rapid
 * double taps and routes a single tap to doClick.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerClickListener5 extends DebouncingOnClickListener {
  final SettingAccountManagerActivity_ViewBinding binding;

  final SettingAccountManagerActivity activity;

  AccountManagerClickListener5(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Delegates to the activity's shared onViewClicked, passing the tapped view so it can be
    // identified there.
    this.activity.onViewClicked(view);
  }
}
