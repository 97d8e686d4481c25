/*
 * Forwards clicks on SettingTenantManagerActivity's views to its single onViewClicked handler,
 * after ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TenantClickListener3 extends DebouncingOnClickListener {
  final SettingTenantManagerActivity_ViewBinding binding;
  final SettingTenantManagerActivity activity;

  TenantClickListener3(SettingTenantManagerActivity_ViewBinding binding,
      SettingTenantManagerActivity activity) {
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
