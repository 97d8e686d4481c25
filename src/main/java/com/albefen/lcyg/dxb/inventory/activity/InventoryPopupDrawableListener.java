package com.albefen.lcyg.dxb.inventory.activity;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the arrow drawable at the right of titleText: e() shows selectedDrawable, f() restores
 * emptyDrawable.
 */
class InventoryPopupDrawableListener extends h_2 {

    final InventoryActivity activity;

    InventoryPopupDrawableListener(InventoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(BasePopupView popupView) {
        // Both drawables are read from the activity on every call, so they must be set before this
        // listener fires.
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedDrawable, null);
    }

    @Override
    public void f(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.emptyDrawable, null);
    }
}
