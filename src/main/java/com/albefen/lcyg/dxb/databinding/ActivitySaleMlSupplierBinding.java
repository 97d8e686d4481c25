/*
 * Declares typed references for a sale supplier screen: a LinearLayout root, a TextView and a
 * ByToolbar, each stored once by the constructor. There is no include to register.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySaleMlSupplierBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivitySaleMlSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView summaryText
        , ByToolbar toolbar
    ) {
        // The local field count is passed through from the subclass, which supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
    }
}
