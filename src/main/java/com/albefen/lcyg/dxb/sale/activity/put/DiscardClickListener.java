/*
 * Forwards a click on the discard button, after ButterKnife's debounce, to
 * SalePutDetailActivity.onClick. There the fast-click check runs again before the discard dialog
 * opens.
 */
package com.albefen.lcyg.dxb.sale.activity.put;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscardClickListener extends DebouncingOnClickListener {
    final SalePutDetailActivity_ViewBinding binding;

    final SalePutDetailActivity activity;

    DiscardClickListener(SalePutDetailActivity_ViewBinding binding, SalePutDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
