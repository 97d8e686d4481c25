/*
 * Forwards every focus gain or loss on a bound view to the revise-confirm activity's
 * onFocusedChanged handler.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
  final SupplyReviseProductConfirmActivity_ViewBinding binding;

  final SupplyReviseProductConfirmActivity activity;

  FocusChangeListener(SupplyReviseProductConfirmActivity_ViewBinding binding,
      SupplyReviseProductConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Both arguments pass through unchanged, so the activity also hears focus losses, where
    // hasFocus is false.
    activity.onFocusedChanged(view, hasFocus);
  }
}
