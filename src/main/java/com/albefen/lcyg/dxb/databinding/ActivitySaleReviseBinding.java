/*
 * Declares the typed view references for the sale-revise screen: a bottom bar, a list, a toolbar
 * and two text views. A generated subclass locates each view and passes it to the protected
 * constructor, which stores it as a public final field. The int argument is the number of observed
 * local fields, forwarded to ViewDataBinding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySaleReviseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ByToolbar titleBar;
    @NonNull
    public final TextView tvDropdown;
    @NonNull
    public final TextView tvTotalPrice;

    protected ActivitySaleReviseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBottom
        , RecyclerView recyclerView
        , ByToolbar titleBar
        , TextView tvDropdown
        , TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDropdown = tvDropdown;
        this.tvTotalPrice = tvTotalPrice;
    }
}
