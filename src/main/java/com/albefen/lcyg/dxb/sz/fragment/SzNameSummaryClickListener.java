/*
 * Forwards each click that ButterKnife's debounce lets through to
 * SzNameSummaryFragment.onViewClicked(); the clicked view is not passed on, so the fragment gets
 * no id to tell views apart.
 */
package com.albefen.lcyg.dxb.sz.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzNameSummaryClickListener extends DebouncingOnClickListener {

    final SzNameSummaryFragment_ViewBinding binding;
    final SzNameSummaryFragment fragment;

    SzNameSummaryClickListener(SzNameSummaryFragment_ViewBinding binding, SzNameSummaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
