/*
 * Wires SettingAccountChangePwdActivity's submit button: the constructor finds it in source and
 * attaches a listener that is given this binding and the activity, and unbind removes it.
 * findRequiredView fails if the id is missing from the layout.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingAccountChangePwdActivity_ViewBinding implements Unbinder {
  private SettingAccountChangePwdActivity target;

  private View viewSubmit;

  @UiThread
  public SettingAccountChangePwdActivity_ViewBinding(final SettingAccountChangePwdActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new ChangePwdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
