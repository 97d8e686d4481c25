/*
 * Holds the order screen's views: the list, the refresh container, a text view, and an included
 * search layout kept as its own binding. The constructor stores each reference once. It registers
 * the included binding with this one, so calls on the outer binding can reach it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final CommonSearchLayoutBinding searchLayout;
    @NonNull
    public final TextView textView;

    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , CommonSearchLayoutBinding searchLayout
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        // Links the included search binding to this binding as its container; it must come after
        // the field is assigned, since it receives that reference.
        setContainedBinding(this.searchLayout);
        this.textView = textView;
    }
}
