/*
 * Fills the spinner row holder's userName from the row view when bound, and clears both that field
 * and its own target reference on unbind.
 */
package com.albefen.lcyg.dxb.login.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class EmployeeSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeSpinnerAdapter.ViewHolder target;

  @UiThread
  public EmployeeSpinnerAdapter$ViewHolder_ViewBinding(EmployeeSpinnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'userName' if the row layout lacks item_user_name
    // or that view is not a TextView.
    target.userName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeSpinnerAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
  }
}
