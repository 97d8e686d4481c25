/*
 * Same forwarding as SimpleViewClickListener: each click that passes Butter Knife's debouncing
 * reaches onSimpleViewClicked on the stored SimpleListDataActivity, together with the View that
 * was clicked.
 */
package com.albefen.lcyg.dxb.core.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimpleViewTapListener extends DebouncingOnClickListener {
  final SimpleListDataActivity_ViewBinding binding;
  final SimpleListDataActivity activity;

  SimpleViewTapListener(SimpleListDataActivity_ViewBinding simpleListDataActivity_ViewBinding, SimpleListDataActivity simpleListDataActivity) {
    binding = simpleListDataActivity_ViewBinding;
    activity = simpleListDataActivity;
  }

  @Override public void doClick(View view) {
    activity.onSimpleViewClicked(view);
  }
}
