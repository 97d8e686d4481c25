/*
 * Holds five views of a layout as final fields: a bottom LinearLayout, two TextViews, a
 * RecyclerView and a ByToolbar title bar. A subclass locates them and passes them to the
 * constructor, which stores them after ViewDataBinding's own setup.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySupplyConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView dropdownText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ByToolbar titleBar;
    @NonNull
    public final TextView tvMoney;

    /**
     * Arguments are matched by position, and dropdownText and tvMoney share the TextView type, so
     * swapping them at the call site would compile yet bind the wrong views.
     */
    protected ActivitySupplyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , TextView dropdownText
        , RecyclerView recyclerView
        , ByToolbar titleBar
        , TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.dropdownText = dropdownText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvMoney = tvMoney;
    }
}
