/*
 * A debounced click listener, from ButterKnife, that hands each accepted click on to
 * VipHistoryDebtActivity.onClick together with the clicked view.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryDebtClickListener extends DebouncingOnClickListener {
    final VipHistoryDebtActivity_ViewBinding binding;
    final VipHistoryDebtActivity activity;
    HistoryDebtClickListener(VipHistoryDebtActivity_ViewBinding binding,VipHistoryDebtActivity activity) {
      this.binding = binding;
      this.activity=activity;
    }

    @Override
    public void doClick(View p0) {
     // The clicked view is passed through, so the activity can tell its buttons apart by id.
     activity.onClick(p0);
    }
  }
