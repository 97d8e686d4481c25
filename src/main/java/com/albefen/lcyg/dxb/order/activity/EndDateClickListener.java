/*
 * Forwards clicks on the end-date view to OrderActivity.onViewClicked once the ButterKnife
 * debouncing base class lets them through; OrderActivity_ViewBinding creates one per binding.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndDateClickListener extends DebouncingOnClickListener {
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    EndDateClickListener(OrderActivity_ViewBinding binding, OrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
