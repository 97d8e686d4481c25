/*
 * Passes a debounced click on the first count-mode view to the fragment's onViewClicked, which
 * stores that view's hint as the current count mode. Rapid repeat clicks are dropped before
 * doClick runs.
 */
package com.albefen.lcyg.dxb.product.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountModeOneClickListener extends DebouncingOnClickListener {
    final ProductWeightDialogFragment_ViewBinding binding;
    final ProductWeightDialogFragment fragment;

    CountModeOneClickListener(ProductWeightDialogFragment_ViewBinding binding,
                              ProductWeightDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
