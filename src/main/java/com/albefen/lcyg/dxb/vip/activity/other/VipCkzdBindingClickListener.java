/*
 * Hands a click on a bound view to the activity's onViewClicked, passing the view itself.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of VipCkzdActivity_ViewBinding, passed on to VipCkzdActivity.onViewClicked.
 */
class VipCkzdBindingClickListener extends DebouncingOnClickListener {
    final VipCkzdActivity target;

    VipCkzdBindingClickListener(VipCkzdActivity_ViewBinding binding, VipCkzdActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Reached through DebouncingOnClickListener.onClick, which ignores repeat clicks that
        // arrive before it re-enables itself on the main thread.
        target.onViewClicked(view);
    }
}
