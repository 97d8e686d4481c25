/*
 * Exposes twelve views of a fragment layout as public final fields: an AppBarLayout, a
 * CoordinatorLayout and a LinearLayout as containers; a ByToolbar with a title TextView; two
 * RecyclerViews, each paired with a summary TextView; two ImageViews; and a NumImageView. The
 * concrete subclass resolves every view and passes them to the constructor, which assigns each
 * field exactly once.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.NumImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSaleBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * NumImageView is the app's own view type from core.ui. The cast in the subclass requires the
     * layout to use that class for this view.
     */
    @NonNull
    public final NumImageView fabButton;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final TextView firstSummaryText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView secondSummaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Parameter order must match the order in which the subclass passes the cast views. Parameters
     * of the same type, such as the two RecyclerViews or the three TextViews, still compile if
     * swapped, so a swap shows up only as the wrong views at run time.
     */
    protected FragmentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , LinearLayout contentLayout
        , CoordinatorLayout coordinatorLayout
        , NumImageView fabButton
        , RecyclerView firstRecyclerView
        , TextView firstSummaryText
        , ImageView imageView
        , ImageView secondImageView
        , RecyclerView secondRecyclerView
        , TextView secondSummaryText
        , TextView titleText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.fabButton = fabButton;
        this.firstRecyclerView = firstRecyclerView;
        this.firstSummaryText = firstSummaryText;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.secondRecyclerView = secondRecyclerView;
        this.secondSummaryText = secondSummaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
