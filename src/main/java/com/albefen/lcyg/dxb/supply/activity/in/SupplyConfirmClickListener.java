/*
 * Click listener built on Butter Knife's DebouncingOnClickListener that passes the clicked view to
 * SupplyConfirmActivity.onViewClicked.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplyConfirmClickListener extends DebouncingOnClickListener {
    final SupplyConfirmActivity_ViewBinding binding;
    final SupplyConfirmActivity activity;

    SupplyConfirmClickListener(SupplyConfirmActivity_ViewBinding binding,
                               SupplyConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
