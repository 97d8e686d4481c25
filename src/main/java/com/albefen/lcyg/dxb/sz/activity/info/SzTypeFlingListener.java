/*
 * Hides the soft keyboard and clears focus from SzTypeActivity's list whenever it is flung.
 * Returning false leaves the fling itself to the RecyclerView.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class SzTypeFlingListener extends RecyclerView.OnFlingListener {

    final SzTypeActivity activity;

    SzTypeFlingListener(SzTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.recyclerView.clearFocus();
        return false;
    }
}
