/*
 * Declares the typed view handles of the supplier reconciliation screen: the root layout, a
 * confirm button, a pull-to-refresh list with an empty-state text, a toolbar and a nested
 * filter-search binding. The constructor assigns each one once, and all are annotated non-null.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySupplierReconciliationBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView emptyText;
    /**
     * Binding of the included filter-search layout, not a plain view. Its views are reached
     * through it.
     */
    @NonNull
    public final CommonSearchWithFilterLayoutBinding filterBinding;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Root layout exposed as a public field, so callers can reach it without going through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Subclasses pass views already cast from their mapped array. The parameter order differs from
     * the field order and must be followed exactly.
     */
    protected ActivitySupplierReconciliationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Button confirmButton
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , CommonSearchWithFilterLayoutBinding filterBinding
        , ByToolbar toolbar
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.filterBinding = filterBinding;
        // Registers the nested filter binding under this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.filterBinding);
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

}
