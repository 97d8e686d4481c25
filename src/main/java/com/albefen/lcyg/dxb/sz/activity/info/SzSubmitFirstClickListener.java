/*
 * Forwards debounced clicks on a view bound for SzSubmitActivity to its onViewClicked, passing the
 * clicked view so the handler can branch on it.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SzSubmitFirstClickListener extends DebouncingOnClickListener {

    final SzSubmitActivity_ViewBinding binding;
    final SzSubmitActivity activity;

    SzSubmitFirstClickListener(SzSubmitActivity_ViewBinding binding, SzSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
