/*
 * A click listener used by the account manager screen's binding. Its debouncing base class
 * discards extra taps made in quick succession before doClick.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerClickListener7 extends DebouncingOnClickListener {
  final SettingAccountManagerActivity_ViewBinding binding;

  final SettingAccountManagerActivity activity;

  AccountManagerClickListener7(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Routes the click to the activity's onViewClicked along with the view, so the activity can
    // tell which one was tapped.
    this.activity.onViewClicked(view);
  }
}
