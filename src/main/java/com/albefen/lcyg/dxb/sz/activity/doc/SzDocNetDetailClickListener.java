/*
 * Forwards debounced clicks on views bound for SzDocNetDetailActivity to that activity's
 * onViewClicked, handing over the clicked view so the handler can tell the views apart.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzDocNetDetailClickListener extends DebouncingOnClickListener {

    final SzDocNetDetailActivity_ViewBinding binding;
    final SzDocNetDetailActivity activity;

    SzDocNetDetailClickListener(SzDocNetDetailActivity_ViewBinding binding, SzDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
