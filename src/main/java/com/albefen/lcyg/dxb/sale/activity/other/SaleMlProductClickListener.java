/*
 * Passes each click that gets through Butter Knife's DebouncingOnClickListener to
 * SaleMlProductActivity.onViewClicked, together with the clicked view, so the activity can tell
 * which view was tapped.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleMlProductClickListener extends DebouncingOnClickListener {

    final SaleMlProductActivity_ViewBinding binding;
    final SaleMlProductActivity activity;

    SaleMlProductClickListener(SaleMlProductActivity_ViewBinding binding, SaleMlProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
