/*
 * Gives the product template screen typed access to two RecyclerViews, a title TextView and the
 * toolbar. All four references are final and passed in by the subclass constructor, which finds
 * them by id. The layout declares no variables, so the class holds views only.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityProductTemplateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityProductTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView gridView
        , RecyclerView listView
        , TextView titleView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.listView = listView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
