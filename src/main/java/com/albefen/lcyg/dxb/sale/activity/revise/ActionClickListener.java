/*
 * Forwards each click that its ButterKnife DebouncingOnClickListener base lets through to
 * SaleReviseSubmitActivity.onClicked, passing the view unchanged; the binding and the activity are
 * fixed at construction.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {

    final SaleReviseSubmitActivity_ViewBinding binding;
    final SaleReviseSubmitActivity activity;

    ActionClickListener(SaleReviseSubmitActivity_ViewBinding binding, SaleReviseSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }

}
