/*
 * Exposes seven views of a list screen: a count label, the RecyclerView, a search field, a
 * SortUpDownView, a SwipeRefreshLayout, a title label and a ByToolbar. Storing them as final
 * fields lets code reach each view directly. The constructor only stores the references a subclass
 * has found, taking them in alphabetical field order.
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

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final SortUpDownView sortView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , RecyclerView recyclerView
        , EditText searchEdit
        , SortUpDownView sortView
        , SwipeRefreshLayout swipeRefresh
        , TextView titleText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.sortView = sortView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
