/*
 * Passes each focus change on to EmployeeEditActivity.onPasswordEtFocusChanged, dropping the View
 * and keeping only the focus flag; it is built with the edit screen's binding.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.view.View;

class PasswordFocusChangeListener implements View.OnFocusChangeListener {
  final EmployeeEditActivity_ViewBinding binding;

  final EmployeeEditActivity activity;

  PasswordFocusChangeListener(EmployeeEditActivity_ViewBinding binding,
      EmployeeEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onPasswordEtFocusChanged(hasFocus);
  }
}
