/*
 * Holds the views of the sale discount screen: a RecyclerView, a SwipeRefreshLayout, a root
 * LinearLayout, a summary text view, and an included search-and-filter layout kept as its own
 * nested binding. The constructor stores every reference it is given and registers the nested
 * binding as contained, so that binding's pending updates run through this one.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivitySaleDiscountYhBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonSearchWithFilterLayoutBinding searchLayoutBinding;
    @NonNull
    public final TextView summaryText;

    protected ActivitySaleDiscountYhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , LinearLayout rootLayout
        , CommonSearchWithFilterLayoutBinding searchLayoutBinding
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.searchLayoutBinding = searchLayoutBinding;
        // Without this link, the nested search layout would schedule its own rebinds instead of
        // joining this binding's pass.
        setContainedBinding(this.searchLayoutBinding);
        this.summaryText = summaryText;
    }
}
