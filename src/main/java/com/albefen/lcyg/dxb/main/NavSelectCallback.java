package com.albefen.lcyg.dxb.main;

import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityMainBinding;

/**
 * Callback whose beforeDismiss(...) puts the bottom bar back on the activity's stored selection.
 */
class NavSelectCallback extends com.lxj.xpopup.interfaces.SimpleCallback {
    final MainActivity activity;
    NavSelectCallback(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
        // Resets the bottom bar to selectedMenuId, the stored selection, each time beforeDismiss runs.
        final MainActivity mainActivity = this.activity;
        ((ActivityMainBinding) mainActivity.binding).bottomNavigation.setSelectedItemId(mainActivity.selectedMenuId);
    }
}
