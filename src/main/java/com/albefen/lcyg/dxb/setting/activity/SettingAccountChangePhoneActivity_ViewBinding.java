/*
 * Wires SettingAccountChangePhoneActivity's submit and get-code buttons: the constructor finds
 * both views in source, attaching to each a listener that is given this binding and the activity,
 * and unbind detaches them. findRequiredView fails if either id is missing from the layout.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingAccountChangePhoneActivity_ViewBinding implements Unbinder {
  private SettingAccountChangePhoneActivity target;

  private View viewSubmit;

  private View viewGetCode;

  @UiThread
  public SettingAccountChangePhoneActivity_ViewBinding(final SettingAccountChangePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new PhoneChangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay_get_code_button, "method 'onViewClicked'");
    viewGetCode = view;
    view.setOnClickListener(new ChangePhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw, so listeners are released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}
