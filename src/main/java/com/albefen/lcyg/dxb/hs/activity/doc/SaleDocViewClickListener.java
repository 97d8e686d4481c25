/*
 * Forwards each debounced click to HsSaleDocActivity.onViewClicked. The ButterKnife base drops
 * repeat clicks until it re-enables itself on the next main-loop pass.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDocViewClickListener extends DebouncingOnClickListener {
  final HsSaleDocActivity_ViewBinding binding;
  final HsSaleDocActivity activity;

  SaleDocViewClickListener(HsSaleDocActivity_ViewBinding binding, HsSaleDocActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
