/*
 * Forwards a click to InventorySubmitActivity.onViewClicked; DebouncingOnClickListener drops
 * clicks that follow each other too quickly.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventorySubmitClickListener extends DebouncingOnClickListener {
    final InventorySubmitActivity activity;

    final InventorySubmitActivity_ViewBinding binding;

    InventorySubmitClickListener(InventorySubmitActivity_ViewBinding binding,
            InventorySubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
