/*
 * Passes the search field's focus changes to EmployeeActivity.onSearchEtFocusChanged, which turns
 * them into the activity's notSearching debounce state.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
  final EmployeeActivity_ViewBinding binding;

  final EmployeeActivity activity;

  SearchFocusChangeListener(EmployeeActivity_ViewBinding binding, EmployeeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onSearchEtFocusChanged(hasFocus);
  }
}
