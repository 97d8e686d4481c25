/*
 * Holds final references to twelve views of one layout: a coordinator layout, an app bar layout,
 * two linear layouts, two recycler views, two image views, three text views and a toolbar. A
 * subclass finds each view and passes it to the protected constructor, which assigns it once.
 * Callers then use these fields instead of looking views up by id. AppBarLayout comes from the
 * Material components library, and CoordinatorLayout and RecyclerView from AndroidX, so the layout
 * depends on both.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySaleReturnBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout cartLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final ImageView customerResetBtn;
    @NonNull
    public final TextView customerSelectTv;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final RecyclerView productRv;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView supplierRv;
    @NonNull
    public final ByToolbar titleBar;

    /**
     * Positional parameters in alphabetical field order. Two RecyclerViews, two ImageViews and
     * three TextViews share types, so a swap among them would compile and silently bind the wrong
     * widget.
     */
    protected ActivitySaleReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , LinearLayout bottomBar
        , LinearLayout cartLayout
        , CoordinatorLayout coordinatorLayout
        , TextView countTv
        , ImageView customerResetBtn
        , TextView customerSelectTv
        , TextView moneyTv
        , RecyclerView productRv
        , ImageView secondImage
        , RecyclerView supplierRv
        , ByToolbar titleBar
    ) {
        // The local field count passed up tells the base class how many observables to track; the
        // subclass shown passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomBar = bottomBar;
        this.cartLayout = cartLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.countTv = countTv;
        this.customerResetBtn = customerResetBtn;
        this.customerSelectTv = customerSelectTv;
        this.moneyTv = moneyTv;
        this.productRv = productRv;
        this.secondImage = secondImage;
        this.supplierRv = supplierRv;
        this.titleBar = titleBar;
    }
}
