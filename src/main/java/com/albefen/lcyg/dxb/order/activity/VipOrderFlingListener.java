/*
 * Hides the soft keyboard and clears focus from the search field of VipOrderManageActivity
 * whenever its order list is flung.
 */
package com.albefen.lcyg.dxb.order.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class VipOrderFlingListener extends RecyclerView.OnFlingListener {
    final VipOrderManageActivity activity;

    VipOrderFlingListener(VipOrderManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.searchInput.clearFocus();
        // Returning false leaves the fling to RecyclerView's normal handling.
        return false;
    }
}
