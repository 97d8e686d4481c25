/*
 * Same forwarding as the detail click listener. Each debounced click reaches
 * HsDocNetDetailActivity.onClick with the tapped view, and that method tells the views apart by
 * id.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocDetailTapListener extends DebouncingOnClickListener {
  final HsDocNetDetailActivity_ViewBinding binding;
  final HsDocNetDetailActivity activity;

  DocDetailTapListener(HsDocNetDetailActivity_ViewBinding binding, HsDocNetDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
