/*
 * Forwards a debounced click on the weight dialog's close view to the fragment's onViewClicked,
 * which picks its action by view id. ButterKnife's debouncing base drops rapid repeat clicks
 * before doClick runs.
 */
package com.albefen.lcyg.dxb.product.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final ProductWeightDialogFragment_ViewBinding binding;
    final ProductWeightDialogFragment fragment;

    CloseClickListener(ProductWeightDialogFragment_ViewBinding binding,
                       ProductWeightDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
