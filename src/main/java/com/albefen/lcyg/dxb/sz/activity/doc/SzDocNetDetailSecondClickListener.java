/*
 * A second debounced click forwarder for SzDocNetDetailActivity. Like the first, it calls
 * onViewClicked with the clicked view, so both reach one handler that must branch on the view.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzDocNetDetailSecondClickListener extends DebouncingOnClickListener {

    final SzDocNetDetailActivity_ViewBinding binding;
    final SzDocNetDetailActivity activity;

    SzDocNetDetailSecondClickListener(SzDocNetDetailActivity_ViewBinding binding, SzDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
