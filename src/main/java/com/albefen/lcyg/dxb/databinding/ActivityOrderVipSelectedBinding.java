/*
 * Holds the views of the screen for selecting a member on an order: the list, refresh container,
 * search input, a text view and the toolbar. Each is final and non-null, set once in the
 * constructor after the base binding is initialized.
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

public abstract class ActivityOrderVipSelectedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityOrderVipSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , EditText searchInput
        , TextView textView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
