/*
 * Forwards clicks to HsDocNetDetailActivity.onClick. ButterKnife's DebouncingOnClickListener base
 * first drops repeat clicks that arrive before it re-enables itself on the main loop.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocDetailClickListener extends DebouncingOnClickListener {
  final HsDocNetDetailActivity_ViewBinding binding;
  final HsDocNetDetailActivity activity;

  DocDetailClickListener(HsDocNetDetailActivity_ViewBinding binding, HsDocNetDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
