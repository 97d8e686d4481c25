/*
 * Debounced click listener that HsActivity_ViewBinding attaches to the sure button; each click the
 * DebouncingOnClickListener base lets through calls the activity's onViewClicked.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HsActivityClickListener extends DebouncingOnClickListener {
  final HsActivity_ViewBinding binding;

  final HsActivity activity;

  HsActivityClickListener(HsActivity_ViewBinding binding, HsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
