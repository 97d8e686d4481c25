/*
 * Once DebouncingOnClickListener lets a click through, hands it to
 * SaleOverviewActivity.onViewClicked with the source view. The activity, not this listener,
 * chooses the action for that view.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleOverviewClickListener1 extends DebouncingOnClickListener {

    final SaleOverviewActivity_ViewBinding binding;
    final SaleOverviewActivity activity;

    SaleOverviewClickListener1(SaleOverviewActivity_ViewBinding binding, SaleOverviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
