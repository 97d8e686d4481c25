/*
 * Sends a debounced click from a view bound by InventoryCheckActivity_ViewBinding to the
 * activity's onViewClicked(). Rapid repeat clicks are dropped, and the clicked view is ignored.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryCheckClickListener extends DebouncingOnClickListener {


    final InventoryCheckActivity_ViewBinding binding;

    final InventoryCheckActivity activity;

    InventoryCheckClickListener(InventoryCheckActivity_ViewBinding binding, InventoryCheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
