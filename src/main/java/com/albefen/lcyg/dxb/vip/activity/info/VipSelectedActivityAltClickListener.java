/*
 * Forwards each click on its view to VipSelectedActivity.onViewClicked, the same handler that
 * VipSelectedActivityClickListener calls. DebouncingOnClickListener filters out quick repeat
 * clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSelectedActivityAltClickListener extends DebouncingOnClickListener {
    final VipSelectedActivity_ViewBinding binding;
    final VipSelectedActivity activity;

    VipSelectedActivityAltClickListener(VipSelectedActivity_ViewBinding binding, VipSelectedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
