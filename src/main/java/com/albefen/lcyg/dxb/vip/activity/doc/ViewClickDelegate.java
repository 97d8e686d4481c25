/*
 * Butter Knife click listener that forwards each accepted click to the activity's onViewClicked.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickDelegate extends DebouncingOnClickListener {

    final VipHistoryDebtDocNetActivity_ViewBinding binding;
    final VipHistoryDebtDocNetActivity activity;

    ViewClickDelegate(VipHistoryDebtDocNetActivity_ViewBinding viewBinding, VipHistoryDebtDocNetActivity al) {
        this.binding = viewBinding;
        this.activity = al;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops repeat clicks until the main thread re-enables it, so
        // rapid taps reach this at most once.
        this.activity.onViewClicked(view);
    }
}
