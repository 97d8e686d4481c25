/*
 * Sends a debounced click from a view bound by InventoryActivity_ViewBinding to
 * InventoryActivity.onViewClicked(). Rapid repeat clicks are dropped, and the view argument is
 * unused.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryClickListener extends DebouncingOnClickListener {


    final InventoryActivity_ViewBinding binding;

    final InventoryActivity activity;

    InventoryClickListener(InventoryActivity_ViewBinding binding, InventoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
