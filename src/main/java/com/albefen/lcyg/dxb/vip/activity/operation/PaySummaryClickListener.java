/*
 * A debounced ButterKnife click listener that passes each accepted click, along with the clicked
 * view, to VipPaySummaryActivity.onViewClicked.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySummaryClickListener extends DebouncingOnClickListener {
    final VipPaySummaryActivity_ViewBinding binding;
    final VipPaySummaryActivity activity ;
    PaySummaryClickListener(VipPaySummaryActivity_ViewBinding binding, VipPaySummaryActivity activity) {
      this.binding = binding;
      this.activity=activity;
    }

    @Override
    public void doClick(View view) {
      // The activity receives the view itself and branches on it, so this class contains no
      // per-button logic.
      activity.onViewClicked(view);
    }
  }
