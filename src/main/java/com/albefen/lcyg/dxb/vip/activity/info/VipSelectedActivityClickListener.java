/*
 * Passes each click on its view, together with the view itself, to
 * VipSelectedActivity.onViewClicked. Its base class, DebouncingOnClickListener, filters out repeat
 * clicks that come in quick succession.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSelectedActivityClickListener extends DebouncingOnClickListener {
    final VipSelectedActivity_ViewBinding binding;
    final VipSelectedActivity activity;

    VipSelectedActivityClickListener(VipSelectedActivity_ViewBinding binding, VipSelectedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
