/*
 * Keeps typed references to a bill list screen's RecyclerView, search field, title text and
 * ByToolbar, so screen code can read the search input and fill the list without id lookups. The
 * fields are final and are set once by the constructor from views a subclass has already found.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipBillBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , EditText searchEdit
        , TextView titleText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
