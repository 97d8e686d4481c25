/*
 * Does the same forwarding as the other action listeners: a click that passes the debouncing base
 * class reaches doClick, which hands the view to the activity's shared onClicked handler.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener2 extends DebouncingOnClickListener {

    final SaleReviseSubmitActivity_ViewBinding binding;
    final SaleReviseSubmitActivity activity;

    ActionClickListener2(SaleReviseSubmitActivity_ViewBinding binding, SaleReviseSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }

}
