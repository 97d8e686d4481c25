/*
 * Forwards debounced clicks on views bound for SzDocNetActivity to its onViewClicked, passing the
 * clicked view so one handler can branch on it.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzDocNetClickListener extends DebouncingOnClickListener {

    final SzDocNetActivity_ViewBinding binding;
    final SzDocNetActivity activity;

    SzDocNetClickListener(SzDocNetActivity_ViewBinding binding, SzDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
