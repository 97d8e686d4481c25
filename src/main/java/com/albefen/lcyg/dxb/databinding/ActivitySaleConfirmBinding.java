/*
 * Holds the sale confirmation screen's views: a content container, an item list, the toolbar and a
 * text view. The subclass passes them in the order declared here. totalText is typed as TextView,
 * so the subclass's cast of its slot throws ClassCastException if the layout puts another view
 * type there.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySaleConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final TextView totalText;

    protected ActivitySaleConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , RecyclerView itemList
        , ByToolbar toolbar
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.totalText = totalText;
    }
}
