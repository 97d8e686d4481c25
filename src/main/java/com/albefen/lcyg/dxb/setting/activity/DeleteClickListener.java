package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to the activity's onViewClicked; the binding field is kept but unused
 * here.
 */
class DeleteClickListener extends DebouncingOnClickListener {
  final SettingAccountDeleteActivity_ViewBinding binding;

  final SettingAccountDeleteActivity activity;

  DeleteClickListener(SettingAccountDeleteActivity_ViewBinding binding, SettingAccountDeleteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
