/*
 * Relays focus changes of another bound view to the same onFocusedChanged handler that
 * FocusChangeListener calls.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

class SecondFocusChangeListener implements View.OnFocusChangeListener {
  final SupplyReviseProductConfirmActivity_ViewBinding binding;

  final SupplyReviseProductConfirmActivity activity;

  SecondFocusChangeListener(SupplyReviseProductConfirmActivity_ViewBinding binding,
      SupplyReviseProductConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Nothing is filtered here, so gains and losses alike reach the activity together with the
    // view that changed.
    activity.onFocusedChanged(view, hasFocus);
  }
}
