/*
 * Keeps the title arrow of InventoryActivity in step with an XPopup popup's visibility. The
 * activity's binding, selectedDrawable and emptyDrawable are read at each callback, so they must
 * be set before the popup first shows.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the arrow drawable at the right of titleText: onShow() shows selectedDrawable, onDismiss() restores
 * emptyDrawable.
 */
class InventoryPopupDrawableListener extends SimpleCallback {

    final InventoryActivity activity;

    InventoryPopupDrawableListener(InventoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // Passing null for the left, top and bottom slots also clears any other compound drawable
        // on the title.
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.selectedDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.emptyDrawable, null);
    }
}
