/*
 * A click listener the account manager binding attaches to one of its views. The debouncing base
 * class drops taps that repeat too quickly.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerClickListener6 extends DebouncingOnClickListener {
  final SettingAccountManagerActivity_ViewBinding binding;

  final SettingAccountManagerActivity activity;

  AccountManagerClickListener6(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the view to the activity's onViewClicked, which handles every view these listeners
    // are attached to.
    this.activity.onViewClicked(view);
  }
}
