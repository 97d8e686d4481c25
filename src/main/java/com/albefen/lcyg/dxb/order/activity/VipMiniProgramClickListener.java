/*
 * Forwards clicks on a VipMiniProgramActivity view to onViewClick. The ButterKnife debouncing base
 * class filters out rapid repeat clicks before doClick runs.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipMiniProgramClickListener extends DebouncingOnClickListener {

    final VipMiniProgramActivity_ViewBinding binding;
    final VipMiniProgramActivity activity;

    VipMiniProgramClickListener(VipMiniProgramActivity_ViewBinding binding, VipMiniProgramActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClick();
    }

}
