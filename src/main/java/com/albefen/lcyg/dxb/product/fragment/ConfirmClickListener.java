/*
 * Routes a debounced click on the weight dialog's confirm view to the fragment's onViewClicked,
 * which then reports the chosen count mode. Rapid repeat clicks are dropped by ButterKnife's
 * debouncing base first.
 */
package com.albefen.lcyg.dxb.product.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final ProductWeightDialogFragment_ViewBinding binding;
    final ProductWeightDialogFragment fragment;

    ConfirmClickListener(ProductWeightDialogFragment_ViewBinding binding,
                         ProductWeightDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
