/*
 * ButterKnife binder for MenuFragment: the constructor looks up the six header views by id and
 * gives each its own click listener built from this binder and the fragment, and unbind detaches
 * them again. findRequiredView throws when an id is missing from the layout, so all six views must
 * exist.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class MenuFragment_ViewBinding implements Unbinder {

    private MenuFragment target;
    private View employeeButtonView;
    private View quitLayoutView;
    private View userCenterTextView;
    private View userCenterLayoutView;
    private View notificationLayoutView;
    private View scanLayoutView;

    /**
     * The text passed to findRequiredView only names the bound method in the error raised for a
     * missing view.
     */
    @UiThread
    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        this.target = target;
        employeeButtonView = Utils.findRequiredView(source, R.id.menu_employee_button, "method 'onViewClick'");
        employeeButtonView.setOnClickListener(new MenuItemClickListener(this, target));

        quitLayoutView = Utils.findRequiredView(source, R.id.menu_quit_layout, "method 'onViewClick'");
        quitLayoutView.setOnClickListener(new MenuViewClickListener(this, target));

        userCenterTextView = Utils.findRequiredView(source, R.id.user_center_text, "method 'onViewClick'");
        userCenterTextView.setOnClickListener(new MenuButtonClickListener(this, target));

        userCenterLayoutView = Utils.findRequiredView(source, R.id.user_center_layout, "method 'onViewClick'");
        userCenterLayoutView.setOnClickListener(new MenuActionClickListener(this, target));

        notificationLayoutView = Utils.findRequiredView(source, R.id.menu_notification_layout, "method 'onViewClick'");
        notificationLayoutView.setOnClickListener(new MenuTabClickListener(this, target));

        scanLayoutView = Utils.findRequiredView(source, R.id.menu_scan_layout, "method 'onViewClick'");
        scanLayoutView.setOnClickListener(new MenuEntryClickListener(this, target));
    }

    /**
     * target is nulled first, so a second unbind throws IllegalStateException; each view then
     * loses its listener, which held the fragment, and the binder drops its reference to the view.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        employeeButtonView.setOnClickListener(null);
        employeeButtonView = null;
        quitLayoutView.setOnClickListener(null);
        quitLayoutView = null;
        userCenterTextView.setOnClickListener(null);
        userCenterTextView = null;
        userCenterLayoutView.setOnClickListener(null);
        userCenterLayoutView = null;
        notificationLayoutView.setOnClickListener(null);
        notificationLayoutView = null;
        scanLayoutView.setOnClickListener(null);
        scanLayoutView = null;
    }
}
