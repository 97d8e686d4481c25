/*
 * Holds the one view reference the scanner screen exposes, its toolbar. The protected constructor
 * stores it after passing the observed-field count to ViewDataBinding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityScannerBinding extends ViewDataBinding {
    @NonNull
    public final ByToolbar titleBar;

    protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
}
