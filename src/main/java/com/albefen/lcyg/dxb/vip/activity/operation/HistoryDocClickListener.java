/*
 * A debounced ButterKnife click listener that forwards each accepted click, with its view, to
 * VipHistoryDocActivity.onViewClicked.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryDocClickListener extends DebouncingOnClickListener {
    final VipHistoryDocActivity_ViewBinding binding;
    final VipHistoryDocActivity activity ;
    HistoryDocClickListener(VipHistoryDocActivity_ViewBinding binding,VipHistoryDocActivity activity) {
      this.binding = binding;
      this.activity=activity;
    }

    @Override
    public void doClick(View view) {
      // The view is handed over unchanged, so one activity handler can serve every view this
      // listener is set on.
      activity.onViewClicked(view);
    }
  }
