/*
 * Exposes the main screen's bottom navigation bar and drawer layout as final non-null fields. They
 * are assigned once from the views the subclass resolves, after the base binding is set up with
 * the local field count.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationViewEx bottomNavigation;
    @NonNull
    public final DrawerLayout drawerLayout;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationViewEx bottomNavigation
        , DrawerLayout drawerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
    }
}
