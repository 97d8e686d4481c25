/*
 * Declares typed references for a sale document screen made of a bottom LinearLayout, a
 * RecyclerView and four TextViews. There is no include, so the constructor only stores the views
 * that the implementing class has already found.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySaleDocYhBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvSaleCode;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvYhMoney;

    protected ActivitySaleDocYhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomBar
        , RecyclerView recyclerView
        , TextView tvProductCount
        , TextView tvSaleCode
        , TextView tvVipName
        , TextView tvYhMoney
    ) {
        // The local field count comes from the subclass, which passes 0 because no observable
        // field or include is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.tvProductCount = tvProductCount;
        this.tvSaleCode = tvSaleCode;
        this.tvVipName = tvVipName;
        this.tvYhMoney = tvYhMoney;
    }
}
