/*
 * Holds final references to a screen with a toolbar, an on/off switch, a list, and a nested
 * binding for an included loading-or-error layout. A concrete subclass supplies these references,
 * and the nested binding is linked to this one during construction.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityEmployeePermissionBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingOrErrorBinding loadingLayout;
    @NonNull
    public final SwitchCompat permissionSwitch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityEmployeePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutLoadingOrErrorBinding loadingLayout
        , SwitchCompat permissionSwitch
        , RecyclerView recyclerView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        // setContainedBinding marks this binding as the container of the included one, so the
        // included binding's rebind requests go through this binding.
        setContainedBinding(this.loadingLayout);
        this.permissionSwitch = permissionSwitch;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
