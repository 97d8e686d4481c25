/*
 * Forwards a click to InventoryDocDetailActivity.onViewClicked; DebouncingOnClickListener drops
 * clicks that follow each other too quickly.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryDocDetailClickListener extends DebouncingOnClickListener {
    final InventoryDocDetailActivity activity;

    final InventoryDocDetailActivity_ViewBinding binding;

    InventoryDocDetailClickListener(InventoryDocDetailActivity_ViewBinding binding,
            InventoryDocDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
