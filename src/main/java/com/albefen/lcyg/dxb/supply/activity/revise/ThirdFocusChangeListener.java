/*
 * Relays focus changes of a third bound view to the activity's shared onFocusedChanged handler,
 * exactly as the other two focus listeners do.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

class ThirdFocusChangeListener implements View.OnFocusChangeListener {
  final SupplyReviseProductConfirmActivity_ViewBinding binding;

  final SupplyReviseProductConfirmActivity activity;

  ThirdFocusChangeListener(SupplyReviseProductConfirmActivity_ViewBinding binding,
      SupplyReviseProductConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // The view argument is passed along unchanged with each event.
    activity.onFocusedChanged(view, hasFocus);
  }
}
