/*
 * When SupplierActivity's recycler view is flung, this hides the soft keyboard and clears focus
 * from the search box. Returning false lets RecyclerView still handle the fling.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class SupplierFlingListener extends RecyclerView.OnFlingListener {
    final SupplierActivity activity;

    SupplierFlingListener(SupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.searchInput.clearFocus();
        return false;
    }
}
