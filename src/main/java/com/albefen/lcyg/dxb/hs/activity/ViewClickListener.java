/*
 * Debounced click listener that forwards each tap on the view it is attached to, the method
 * selector in HsSubmitActivity_ViewBinding, to HsSubmitActivity.onViewClicked.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final HsSubmitActivity_ViewBinding binding;
    final HsSubmitActivity target;

    ViewClickListener(final HsSubmitActivity_ViewBinding binding, final HsSubmitActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onViewClicked(view);
    }
}
