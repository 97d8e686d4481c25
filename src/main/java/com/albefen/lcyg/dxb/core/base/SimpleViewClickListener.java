/*
 * Debounced click handler that passes each click getting past Butter Knife's
 * DebouncingOnClickListener, with its View, to onSimpleViewClicked of the SimpleListDataActivity
 * given at construction.
 */
package com.albefen.lcyg.dxb.core.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimpleViewClickListener extends DebouncingOnClickListener {
  final SimpleListDataActivity_ViewBinding binding;
  final SimpleListDataActivity activity;

  SimpleViewClickListener(SimpleListDataActivity_ViewBinding simpleListDataActivity_ViewBinding, SimpleListDataActivity simpleListDataActivity) {
    binding = simpleListDataActivity_ViewBinding;
    activity = simpleListDataActivity;
  }

  @Override public void doClick(View view) {
    activity.onSimpleViewClicked(view);
  }
}
