/*
 * Holds the two views of a print-devices settings screen, a RecyclerView and a ByToolbar; a
 * subclass passes both in and they are final once set.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySettingPrintDevicesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDevices;
    @NonNull
    public final ByToolbar titleBar;

    /**
     * The subclass must pass the views in this order; both are stored as they come.
     */
    protected ActivitySettingPrintDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDevices
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDevices = rvDevices;
        this.titleBar = titleBar;
    }
}
