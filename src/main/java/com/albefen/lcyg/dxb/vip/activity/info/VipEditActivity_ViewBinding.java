/*
 * Attaches two text watchers to VipEditActivity, one on the credit-limit input and one on the
 * customer-name input. Each watcher forwards only afterTextChanged to the matching activity
 * method. The binding keeps the views and watcher instances, so unbind can detach exactly those
 * listeners and drop every reference.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipEditActivity_ViewBinding implements Unbinder {
  private VipEditActivity target;

  /**
   * Held together with its watcher so that unbind removes the same instance that was added.
   */
  private View vipTopView;

  private TextWatcher vipTopTextWatcher;

  private View vipNameView;

  private TextWatcher vipNameTextWatcher;

  @UiThread
  public VipEditActivity_ViewBinding(final VipEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string only names the target
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.third_input, "method 'vipTopAfterTextChanged'");
    vipTopView = view;
    vipTopTextWatcher = new TextWatcher() {
      // Only afterTextChanged does any work; the other two callbacks are left empty.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.vipTopAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(vipTopTextWatcher);
    view = Utils.findRequiredView(source, R.id.fourth_input, "method 'vipNameAfterTextChanged'");
    vipNameView = view;
    vipNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.vipNameAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(vipNameTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: the first unbind sets it to null, and any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) vipTopView).removeTextChangedListener(vipTopTextWatcher);
    vipTopTextWatcher = null;
    vipTopView = null;
    ((TextView) vipNameView).removeTextChangedListener(vipNameTextWatcher);
    vipNameTextWatcher = null;
    vipNameView = null;

  }
}
