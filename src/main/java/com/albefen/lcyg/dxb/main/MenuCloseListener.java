/*
 * Lets the menu fragment close MainActivity's drawer; closing is always allowed.
 */
package com.albefen.lcyg.dxb.main;

import android.view.Gravity;

import com.albefen.lcyg.dxb.common.fragment.MenuFragment;

class MenuCloseListener implements MenuFragment.OnMenuCloseListener {

    final MainActivity activity;

    MenuCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.binding.drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public boolean canClose() {
        return true;
    }
}
