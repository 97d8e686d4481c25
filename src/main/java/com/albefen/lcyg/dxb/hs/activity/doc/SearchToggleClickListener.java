/*
 * Set on search_cancel by HsDocNetActivity_ViewBinding. After ButterKnife's debounce, the view
 * goes to onViewClick, which still applies its own fast-click check.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchToggleClickListener extends DebouncingOnClickListener {
  final HsDocNetActivity_ViewBinding binding;
  final HsDocNetActivity activity;

  SearchToggleClickListener(HsDocNetActivity_ViewBinding binding, HsDocNetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
