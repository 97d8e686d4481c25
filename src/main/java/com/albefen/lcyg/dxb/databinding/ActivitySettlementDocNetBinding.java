/*
 * Declares the typed view handles of the settlement-document list screen: a toolbar, a
 * pull-to-refresh list with an empty-state text, a container and a nested search binding, each
 * assigned once by the constructor and annotated non-null.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySettlementDocNetBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Binding of the included search layout, not a plain view. Its views are reached through it.
     */
    @NonNull
    public final CommonSearchWithFindLayoutBinding searchBinding;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Subclasses pass views already cast from their mapped array. The parameter order differs from
     * the field order, so callers must follow this list exactly.
     */
    protected ActivitySettlementDocNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , CommonSearchWithFindLayoutBinding searchBinding
        , ByToolbar toolbar
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        // Registers the nested binding under this one, so rebind requests from the search layout
        // are routed through this binding.
        setContainedBinding(this.searchBinding);
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

}
