/*
 * Hides the soft keyboard and clears focus from SzTypeSelectedActivity's list on each fling.
 * Returning false lets the RecyclerView perform the fling as usual.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class SzTypeSelectedFlingListener extends RecyclerView.OnFlingListener {

    final SzTypeSelectedActivity activity;

    SzTypeSelectedFlingListener(SzTypeSelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.recyclerView.clearFocus();
        return false;
    }
}
