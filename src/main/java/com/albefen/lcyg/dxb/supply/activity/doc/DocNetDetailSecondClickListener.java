/*
 * Does the same forwarding as the first detail click listener. Each click that ButterKnife's
 * debouncing base lets through reaches doClick, which hands the clicked view to the activity's
 * onViewClicked so it can branch on the view id.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocNetDetailSecondClickListener extends DebouncingOnClickListener {
    final /* synthetic */ SupplyDocNetDetailActivity_ViewBinding binding;
    final /* synthetic */ SupplyDocNetDetailActivity activity;

    DocNetDetailSecondClickListener(SupplyDocNetDetailActivity_ViewBinding binding, SupplyDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
