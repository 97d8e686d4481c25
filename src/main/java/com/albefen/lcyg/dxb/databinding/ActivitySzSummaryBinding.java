/*
 * Holds the binding of an included common search layout and a ByToolbar. The constructor stores
 * both and registers the search binding as a child with setContainedBinding, so its changes reach
 * this binding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySzSummaryBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchLayoutBinding searchLayout;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivitySzSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSearchLayoutBinding searchLayout
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        setContainedBinding(this.searchLayout);
        this.toolbar = toolbar;
    }
}
