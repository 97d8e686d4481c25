/*
 * Forwards a debounced click to the revise activity's onViewClicked and passes the clicked view so
 * that the activity can tell which control fired. Butter Knife's DebouncingOnClickListener drops
 * repeat clicks that arrive before the previous one has been dispatched.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReviseActivityClickListener extends DebouncingOnClickListener {

    final SupplyReviseActivity activity;

    ReviseActivityClickListener(SupplyReviseActivity_ViewBinding binding, SupplyReviseActivity activity) {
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
