/*
 * Forwards clicks on SettingAboutUsActivity's views to its single onViewClicked handler, after
 * ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener4 extends DebouncingOnClickListener {
  final SettingAboutUsActivity_ViewBinding binding;
  final SettingAboutUsActivity activity;

  AboutUsClickListener4(SettingAboutUsActivity_ViewBinding binding,
      SettingAboutUsActivity activity) {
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
