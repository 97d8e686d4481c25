/*
 * A debounced ButterKnife click listener that forwards each accepted click, with its view, to
 * VipAllBillSqzdActivity.onViewClicked.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SqzdClickListener extends DebouncingOnClickListener {
    final VipAllBillSqzdActivity_ViewBinding binding;
    final VipAllBillSqzdActivity activity;
    SqzdClickListener(VipAllBillSqzdActivity_ViewBinding binding, VipAllBillSqzdActivity activity) {
      this.binding = binding;
      this.activity=activity;
    }

    @Override
    public void doClick(View p0) {
      // The view is passed through, so the activity can branch on which control was tapped.
      activity.onViewClicked(p0);
    }
  }
