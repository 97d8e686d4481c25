/*
 * Declares the view references of the sale-summary screen. One of them, dateLayout, is a nested
 * binding for an included search layout. The protected constructor stores each view the generated
 * subclass passes in. It also registers dateLayout as a contained binding, which ties it to this
 * parent.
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

public abstract class ActivitySaleSummaryBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchLayoutBinding dateLayout;
    @NonNull
    public final LinearLayout popupAnchor;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout supplierLayout;
    @NonNull
    public final RecyclerView supplierRecyclerView;
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final TextView totalAmountText;

    protected ActivitySaleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSearchLayoutBinding dateLayout
        , LinearLayout popupAnchor
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , LinearLayout supplierLayout
        , RecyclerView supplierRecyclerView
        , ByToolbar toolbar
        , TextView totalAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = dateLayout;
        // This must follow the assignment above, because setContainedBinding receives the field;
        // called earlier, it would be given null. It makes this binding the parent of the included
        // one.
        setContainedBinding(this.dateLayout);
        this.popupAnchor = popupAnchor;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.supplierLayout = supplierLayout;
        this.supplierRecyclerView = supplierRecyclerView;
        this.toolbar = toolbar;
        this.totalAmountText = totalAmountText;
    }
}
