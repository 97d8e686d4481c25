/*
 * Forwards each click on its view to VipActivity.onViewClicked with the clicked view. Its base
 * class, DebouncingOnClickListener, filters out repeat clicks that come in quick succession.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivityClickListener extends DebouncingOnClickListener {
    final VipActivity_ViewBinding binding;
    final VipActivity activity;

    VipActivityClickListener(VipActivity_ViewBinding binding, VipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
