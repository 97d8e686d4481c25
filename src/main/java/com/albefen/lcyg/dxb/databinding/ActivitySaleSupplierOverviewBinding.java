/*
 * Declares the view references of the supplier-overview sales screen, with dateBar as a nested
 * binding for an included search layout. The protected constructor stores what the generated
 * subclass passes in, in alphabetical field order. It also registers dateBar as a contained
 * binding of this one.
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

public abstract class ActivitySaleSupplierOverviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout anchorView;
    @NonNull
    public final CommonSearchLayoutBinding dateBar;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ByToolbar titleBar;

    protected ActivitySaleSupplierOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout anchorView
        , CommonSearchLayoutBinding dateBar
        , TextView moneyText
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.dateBar = dateBar;
        // This must come after dateBar is assigned, since the field itself is what gets registered
        // as the child binding.
        setContainedBinding(this.dateBar);
        this.moneyText = moneyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
