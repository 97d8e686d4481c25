/*
 * A click listener that the account manager view binding uses for one view. The debouncing base
 * class filters out repeated quick taps.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerClickListener9 extends DebouncingOnClickListener {
  final SettingAccountManagerActivity_ViewBinding binding;

  final SettingAccountManagerActivity activity;

  AccountManagerClickListener9(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Calls the activity's onViewClicked with the view, where the view decides the action taken.
    this.activity.onViewClicked(view);
  }
}
