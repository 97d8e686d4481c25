/*
 * Click listener that the binding class attaches to the restore button. Its ButterKnife base class
 * suppresses near-simultaneous repeat clicks, and each accepted click goes to the fragment's
 * onViewClicked.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDisableRestoreClickListener extends DebouncingOnClickListener {

    final ProductDisableDialogFragment_ViewBinding binding;

    final ProductDisableDialogFragment fragment;

    ProductDisableRestoreClickListener(ProductDisableDialogFragment_ViewBinding _binding, ProductDisableDialogFragment _fragment) {
        binding = _binding;
        fragment = _fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
