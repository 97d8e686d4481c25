/*
 * Drawer callbacks for MainActivity that link the side menu to the setup guide: opening shows any
 * pending guide step in the menu, sliding hides the sale-screen tooltip, and closing re-runs the
 * guide check.
 */
package com.albefen.lcyg.dxb.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.albefen.lcyg.dxb.enums.GuideStep;
import com.albefen.lcyg.dxb.enums.MenuGroup;

import java.util.Objects;

class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {

    final MainActivity activity;

    MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Clickable, so touches on the open drawer are consumed and not passed to the content
        // below.
        drawerView.setClickable(true);
        // Unlocks the drawer, undoing a LOCK_MODE_LOCKED_CLOSED set by the cart callbacks.
        activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // Waits 200 ms after opening before expanding the menu section and showing the tip; the
        // pending step is cleared after use, or at once when there is no menu fragment, so each
        // stored step is shown at most once.
        activity.binding.drawerLayout.postDelayed(() -> {
            if (Objects.isNull(activity.menuFragment)) {
                activity.pendingGuideEvent = null;
                return;
            }

            if (Objects.isNull(activity.pendingGuideEvent)) {
                return;
            }

            switch (activity.pendingGuideEvent) {
                case EVENT_GUIDE_SUPPLIER_STEP:
                    activity.menuFragment.expandSection(MenuGroup.SUPPLIER);
                    activity.menuFragment.showTipPopup(GuideStep.SUPPLIER);
                    break;
                case EVENT_GUIDE_PRODUCT_STEP:
                    activity.menuFragment.expandSection(MenuGroup.PRODUCT);
                    activity.menuFragment.showTipPopup(GuideStep.PRODUCT);
                    break;
                case EVENT_GUIDE_VIP_STEP:
                    activity.menuFragment.expandSection(MenuGroup.VIP);
                    activity.menuFragment.showTipPopup(GuideStep.VIP);
                    break;
                case EVENT_GUIDE_TENANT_INFO_STEP:
                    activity.menuFragment.expandSection(MenuGroup.SETTING);
                    activity.menuFragment.showTipPopup(GuideStep.TENANT_INFO);
                    break;
            }
            activity.pendingGuideEvent = null;
        }, 200);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // Acts only while the drawer is not fully open, hiding the sale tooltip through a posted
        // task as the drawer starts to move.
        if (!activity.binding.drawerLayout.isDrawerOpen(drawerView)) {
            activity.binding.drawerLayout.post(() -> {
                if (Objects.nonNull(activity.saleFragment)) {
                    activity.saleFragment.dismissTooltip();
                }
            });
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        super.onDrawerClosed(drawerView);
        // Closing re-runs the guide check so the tip returns to the sale screen when a step is
        // still incomplete.
        activity.refreshGuides();
    }
}
