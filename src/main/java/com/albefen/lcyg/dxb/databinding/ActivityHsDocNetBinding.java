/*
 * Exposes typed references to the views of one layout: a RecyclerView, a TextView, a
 * SwipeRefreshLayout, a LinearLayout and the binding of an included search-bar layout. A subclass
 * finds these views and hands them to the protected constructor, which only stores them. Because
 * every field is final, the set of views is fixed once construction ends.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityHsDocNetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView docList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CommonSearchWithFindLayoutBinding searchBar;

    protected ActivityHsDocNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView docList
        , TextView emptyText
        , SwipeRefreshLayout refreshLayout
        , LinearLayout root
        , CommonSearchWithFindLayoutBinding searchBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docList = docList;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.root = root;
        this.searchBar = searchBar;
        // Ties the included binding to this one as its container.
        setContainedBinding(this.searchBar);
    }
}
