/*
 * Sends every click that passes ButterKnife's debounce to SzTypeSummaryFragment.onViewClicked()
 * with no arguments, so the clicked view's identity is dropped at this point.
 */
package com.albefen.lcyg.dxb.sz.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzTypeSummaryClickListener extends DebouncingOnClickListener {

    final SzTypeSummaryFragment_ViewBinding binding;
    final SzTypeSummaryFragment fragment;

    SzTypeSummaryClickListener(SzTypeSummaryFragment_ViewBinding binding, SzTypeSummaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
