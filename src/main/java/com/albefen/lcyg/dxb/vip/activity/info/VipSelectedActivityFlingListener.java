/*
 * When VipSelectedActivity's RecyclerView is flung, hides the soft keyboard and removes focus from
 * the search field, reaching both views through the activity's binding.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class VipSelectedActivityFlingListener extends RecyclerView.OnFlingListener {
    final VipSelectedActivity activity;

    VipSelectedActivityFlingListener(VipSelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.searchEt.clearFocus();
        // Returning false leaves the fling unconsumed, so the list still scrolls.
        return false;
    }
}
