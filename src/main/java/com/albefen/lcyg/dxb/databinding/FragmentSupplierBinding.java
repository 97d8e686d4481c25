/*
 * Holds typed references to seven views of one inflated layout: a toolbar, a search field, a sort
 * control, two labels, a pull-to-refresh container and a list. A concrete subclass finds the views
 * and passes them to the protected constructor. The constructor stores each one in a public final
 * field, so screen code can reach them directly instead of looking them up by id.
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

public abstract class FragmentSupplierBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final SortUpDownView sortView;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Each argument is stored exactly as given. The caller must pass views in parameter order:
     * swapping the two TextView arguments would compile and silently swap firstText and
     * secondText.
     */
    protected FragmentSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , EditText searchEdit
        , TextView secondText
        , SortUpDownView sortView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.secondText = secondText;
        this.sortView = sortView;
        this.toolbar = toolbar;
    }
}
