/*
 * Sends a debounced click on the login button to EmployeeLoginActivity.onClick, which applies its
 * own repeat-click filter and branches on the view id.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeLoginButtonClickListener extends DebouncingOnClickListener {
  final EmployeeLoginActivity_ViewBinding binding;
  final EmployeeLoginActivity activity;

  EmployeeLoginButtonClickListener(EmployeeLoginActivity_ViewBinding binding,
      EmployeeLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
