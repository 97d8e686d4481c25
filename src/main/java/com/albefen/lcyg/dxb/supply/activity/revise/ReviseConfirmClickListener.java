/*
 * Routes a debounced click to the confirm activity's onViewClicked, which takes no arguments. The
 * activity therefore cannot tell which view was clicked, and every view this listener is attached
 * to triggers the same action.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReviseConfirmClickListener extends DebouncingOnClickListener {

    final SupplyReviseConfirmActivity activity;

    ReviseConfirmClickListener(SupplyReviseConfirmActivity_ViewBinding binding, SupplyReviseConfirmActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final SupplyReviseConfirmActivity_ViewBinding binding;

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }

}
