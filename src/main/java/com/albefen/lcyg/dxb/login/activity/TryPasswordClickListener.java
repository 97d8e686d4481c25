/*
 * Sends try-password clicks to the activity's shared onClick, which opens the password screen with
 * IS_TRY set to true. DebouncingOnClickListener filters repeated taps.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TryPasswordClickListener extends DebouncingOnClickListener {
  final AdminPhoneLoginActivity_ViewBinding binding;

  final AdminPhoneLoginActivity activity;

  TryPasswordClickListener(AdminPhoneLoginActivity_ViewBinding binding,
      AdminPhoneLoginActivity activity) {
    super();
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
