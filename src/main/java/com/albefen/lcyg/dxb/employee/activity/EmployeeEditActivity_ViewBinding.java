/*
 * Connects the password field to EmployeeEditActivity. The constructor finds the required
 * third_input view and forwards each focus change to onPasswordEtFocusChanged, and unbind removes
 * that listener again.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class EmployeeEditActivity_ViewBinding implements Unbinder {
  private EmployeeEditActivity target;

  private View passwordView;

  @UiThread
  public EmployeeEditActivity_ViewBinding(final EmployeeEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.third_input, "method 'onPasswordEtFocusChanged'");
    passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPasswordEtFocusChanged(hasFocus);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeEditActivity target = this.target;
    // A second unbind call fails here because the first one cleared target. Removing the listener
    // afterwards drops the view's hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    passwordView.setOnFocusChangeListener(null);
    passwordView = null;
  }
}
