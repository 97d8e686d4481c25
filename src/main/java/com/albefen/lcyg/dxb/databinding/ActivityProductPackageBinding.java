/*
 * Exposes the product package screen's list and toolbar as non-null fields, which the subclass
 * constructor fills with the views it finds. The layout has no variables or includes, so nothing
 * else is held.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityProductPackageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityProductPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
