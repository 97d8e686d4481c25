/*
 * A debounced ButterKnife click listener that calls the no-argument
 * VipAllBillActivity.onViewClicked and ignores which view was clicked.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickedListener extends DebouncingOnClickListener {
    final VipAllBillActivity_ViewBinding binding;
    final VipAllBillActivity activity;
    ViewClickedListener(VipAllBillActivity_ViewBinding binding, VipAllBillActivity activity) {
      this.binding = binding;
      this.activity=activity;
    }

    @Override
    public void doClick(View p0) {
      // The view is dropped because the target handler takes no arguments.
      activity.onViewClicked();
    }
  }
