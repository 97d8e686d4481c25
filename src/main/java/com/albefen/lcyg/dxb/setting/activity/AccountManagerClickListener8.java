/*
 * A click listener for the account manager screen's view binding. The debouncing base class lets a
 * tap through only after the previous one has settled.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerClickListener8 extends DebouncingOnClickListener {
  final SettingAccountManagerActivity_ViewBinding binding;

  final SettingAccountManagerActivity activity;

  AccountManagerClickListener8(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwards the tapped view to the activity's one shared click handler, onViewClicked.
    this.activity.onViewClicked(view);
  }
}
