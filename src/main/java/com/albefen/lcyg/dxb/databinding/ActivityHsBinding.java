/*
 * Holds final, typed references to a screen with a toolbar, title text, a linear container and two
 * lists. A concrete subclass locates the views and passes them in, and the fields never change
 * afterwards.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityHsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityHsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recycler
        , RecyclerView secondRecycler
        , TextView titleText
        , ByToolbar toolbar
    ) {
        // The views are assigned in parameter order, so the first list argument becomes recycler
        // and the second becomes secondRecycler.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.secondRecycler = secondRecycler;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
