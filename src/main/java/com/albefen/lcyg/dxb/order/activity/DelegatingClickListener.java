/*
 * Forwards each click that gets through ButterKnife's DebouncingOnClickListener to
 * OrderVipSelectedActivity.onClick, where the fast-click filter and then the search run.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegatingClickListener extends DebouncingOnClickListener {

    final OrderVipSelectedActivity_ViewBinding binding;

    final OrderVipSelectedActivity activity;

    DelegatingClickListener(OrderVipSelectedActivity_ViewBinding binding, OrderVipSelectedActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
