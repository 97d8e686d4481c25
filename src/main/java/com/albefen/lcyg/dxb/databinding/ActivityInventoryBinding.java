/*
 * Exposes typed references to a layout's views: an AppBarLayout, a CoordinatorLayout, two
 * RecyclerViews, a LinearLayout, a TextView and a ByToolbar. The protected constructor stores each
 * argument in a final field, so the set of views is fixed at construction. No included layout
 * exists, so no contained binding is registered.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityInventoryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView primaryRecycler;
    @NonNull
    public final LinearLayout relativeLayout;
    @NonNull
    public final RecyclerView secondaryRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * The argument order must match the subclass, which passes binding slots 1 to 7 in this order.
     * Two RecyclerView parameters sit side by side, so swapping them would still compile.
     */
    protected ActivityInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , RecyclerView primaryRecycler
        , LinearLayout relativeLayout
        , RecyclerView secondaryRecycler
        , TextView titleText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.primaryRecycler = primaryRecycler;
        this.relativeLayout = relativeLayout;
        this.secondaryRecycler = secondaryRecycler;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
