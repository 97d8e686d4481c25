/*
 * Routes a debounced click to the revise activity's onViewClicked with the clicked view as its
 * argument. Rapid repeat taps are filtered by the Butter Knife base class before doClick runs.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReviseActivitySecondClickListener extends DebouncingOnClickListener {

    final SupplyReviseActivity activity;

    ReviseActivitySecondClickListener(SupplyReviseActivity_ViewBinding binding, SupplyReviseActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final SupplyReviseActivity_ViewBinding binding;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
