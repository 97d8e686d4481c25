/*
 * Forwards clicks on the VipOrderManageActivity search button to onViewClicked. The ButterKnife
 * debouncing base class filters out rapid repeat clicks first.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipOrderClickListener extends DebouncingOnClickListener {

    final VipOrderManageActivity_ViewBinding binding;
    final VipOrderManageActivity activity;

    VipOrderClickListener(VipOrderManageActivity_ViewBinding binding, VipOrderManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }

}
