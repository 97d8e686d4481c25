/*
 * Declares the typed view handles of the supplier list screen: a toolbar, a search bar with input
 * and clear button, a sort control, a divider, a pull-to-refresh list, and a footer with count and
 * total texts. The constructor assigns each one once, and all are annotated non-null.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.SortUpDownView;

public abstract class ActivitySupplierBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView countText;
    /**
     * Typed as a plain View, so only base View calls are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * Wraps recyclerView: refresh gestures come from this layout, and the rows come from the list.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final EditText searchInput;
    /**
     * Project sort control placed beside the search bar.
     */
    @NonNull
    public final SortUpDownView sortView;
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final TextView totalText;

    /**
     * Views arrive already cast by the subclass. The parameter order is not the field order;
     * countText comes before totalText here, so callers must keep this sequence.
     */
    protected ActivitySupplierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout searchBar
        , EditText searchInput
        , ImageView clearButton
        , View divider
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , RelativeLayout footerLayout
        , SortUpDownView sortView
        , ByToolbar toolbar
        , TextView countText
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.sortView = sortView;
        this.toolbar = toolbar;
        this.countText = countText;
        this.totalText = totalText;
    }

}
