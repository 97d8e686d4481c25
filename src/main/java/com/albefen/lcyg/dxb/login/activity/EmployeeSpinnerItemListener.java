/*
 * Turns spinner callbacks into EmployeeLoginActivity.onItemSelected(position), dropping the view
 * and row id. onNothingSelected does nothing, so the activity keeps its last selected index.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;
import android.widget.AdapterView;

class EmployeeSpinnerItemListener implements AdapterView.OnItemSelectedListener {
  final EmployeeLoginActivity_ViewBinding binding;
  final EmployeeLoginActivity activity;

  EmployeeSpinnerItemListener(EmployeeLoginActivity_ViewBinding binding,
      EmployeeLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    activity.onItemSelected(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
