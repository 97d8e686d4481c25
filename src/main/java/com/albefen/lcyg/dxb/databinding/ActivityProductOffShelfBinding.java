/*
 * Holds non-null references to the views of the product off-shelf screen, so callers reach them
 * without looking each one up. The subclass constructor supplies every reference. The
 * search-and-filter area is an included layout, so it is held as its own nested binding rather
 * than as a plain view.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityProductOffShelfBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final CommonSearchWithFilterLayoutBinding searchFilterBinding;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityProductOffShelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , CommonSearchWithFilterLayoutBinding searchFilterBinding
        , TextView titleView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchFilterBinding = searchFilterBinding;
        // Registers this binding as the container of the included search binding, so the nested
        // binding's rebind requests go through this one instead of being scheduled on their own.
        setContainedBinding(this.searchFilterBinding);
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
