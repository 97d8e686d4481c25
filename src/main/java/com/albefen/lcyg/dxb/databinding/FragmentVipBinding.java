/*
 * Holds typed references to seven views of one inflated layout: a list, a pull-to-refresh
 * container, a search field, a sort control, two labels and a toolbar. A concrete subclass finds
 * the views and supplies them to the protected constructor. The constructor stores each one in a
 * public final field, so callers can use the views without looking them up by id.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.SortUpDownView;

public abstract class FragmentVipBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final SortUpDownView sortUpDownView;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Views are stored exactly as passed. summaryText and titleText are both TextView, so giving
     * them in the wrong order would compile but mix the two labels up.
     */
    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , EditText searchEditText
        , SortUpDownView sortUpDownView
        , TextView summaryText
        , TextView titleText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
        this.sortUpDownView = sortUpDownView;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
