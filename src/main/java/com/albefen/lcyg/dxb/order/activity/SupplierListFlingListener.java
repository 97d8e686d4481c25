/*
 * On any fling of the supplier list, hides the keyboard and clears focus from the search input;
 * through the focus listener, this sets immediateSearch back to true.
 */
package com.albefen.lcyg.dxb.order.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class SupplierListFlingListener extends RecyclerView.OnFlingListener {
    final OrderSupplierSelectedActivity activity;

    SupplierListFlingListener(OrderSupplierSelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.searchInput.clearFocus();
        // Returning false leaves the fling unhandled, so the list still scrolls.
        return false;
    }
}
