/*
 * Each click that passes the debounce calls VipCkzdJsdjActivity.onViewClicked with no arguments,
 * so every view bound to this listener triggers the same action, whichever one was tapped.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of VipCkzdJsdjActivity_ViewBinding, passed on to VipCkzdJsdjActivity.onViewClicked.
 */
class VipCkzdJsdjBindingClickListener extends DebouncingOnClickListener {
    final VipCkzdJsdjActivity target;

    VipCkzdJsdjBindingClickListener(VipCkzdJsdjActivity_ViewBinding binding, VipCkzdJsdjActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
