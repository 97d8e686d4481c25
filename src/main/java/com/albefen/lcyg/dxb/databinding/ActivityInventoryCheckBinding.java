/*
 * Exposes typed references to a layout's AppBarLayout, CoordinatorLayout, two RecyclerViews and a
 * TextView. The protected constructor stores each one in a final field and registers no contained
 * binding, since no layout is included.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityInventoryCheckBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView primaryRecycler;
    @NonNull
    public final RecyclerView secondaryRecycler;
    @NonNull
    public final TextView summaryText;

    /**
     * The subclass passes binding slots 1 to 5 in this parameter order; the two RecyclerView
     * parameters share a type, so the compiler does not check their order.
     */
    protected ActivityInventoryCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , RecyclerView primaryRecycler
        , RecyclerView secondaryRecycler
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
        this.summaryText = summaryText;
    }
}
