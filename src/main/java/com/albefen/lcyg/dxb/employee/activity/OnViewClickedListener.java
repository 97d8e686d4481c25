/*
 * Forwards clicks on the clear button to EmployeeActivity.onViewClicked; its butterknife
 * DebouncingOnClickListener base decides when doClick is called.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnViewClickedListener extends DebouncingOnClickListener {
  final EmployeeActivity_ViewBinding binding;

  final EmployeeActivity activity;

  OnViewClickedListener(EmployeeActivity_ViewBinding binding, EmployeeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
