/*
 * Forwards a click on a bound view to the detail activity's onViewClicked. ButterKnife's
 * DebouncingOnClickListener decides which clicks reach doClick, and the activity then branches on
 * the view's id.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocNetDetailClickListener extends DebouncingOnClickListener {
    final /* synthetic */ SupplyDocNetDetailActivity_ViewBinding binding;
    final /* synthetic */ SupplyDocNetDetailActivity activity;

    DocNetDetailClickListener(SupplyDocNetDetailActivity_ViewBinding binding, SupplyDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
