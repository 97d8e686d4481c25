/*
 * Declares typed references for a sale overview screen: an included search binding, a RecyclerView
 * and a SwipeRefreshLayout. The implementing class passes these views in after finding them.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivitySaleOverviewBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchLayoutBinding headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ActivitySaleOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSearchLayoutBinding headerLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // Registering the search include as contained makes this binding forward rebinds and
        // lifecycle changes to it.
        setContainedBinding(this.headerLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
