/*
 * Gives typed access to a layout with a RecyclerView, a SwipeRefreshLayout, a search EditText, a
 * statistics LinearLayout and TextView, another TextView and a ByToolbar. The protected
 * constructor stores the seven views a subclass resolves, in argument order, and adds no behaviour
 * of its own.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipSelectedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout statisticsLayout;
    @NonNull
    public final TextView statisticsTv;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ByToolbar titleBar;

    protected ActivityVipSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , EditText searchEt
        , LinearLayout statisticsLayout
        , TextView statisticsTv
        , TextView textView
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEt = searchEt;
        this.statisticsLayout = statisticsLayout;
        this.statisticsTv = statisticsTv;
        this.textView = textView;
        this.titleBar = titleBar;
    }
}
