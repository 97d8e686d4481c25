/*
 * Hands clicks, once the DebouncingOnClickListener base has filtered them, to the activity's
 * onClicked; because all three action listeners call that one method, the view argument is what
 * tells the buttons apart.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener3 extends DebouncingOnClickListener {

    final SaleReviseSubmitActivity_ViewBinding binding;
    final SaleReviseSubmitActivity activity;

    ActionClickListener3(SaleReviseSubmitActivity_ViewBinding binding, SaleReviseSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }

}
