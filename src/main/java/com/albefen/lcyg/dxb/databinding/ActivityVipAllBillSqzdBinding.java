/*
 * Holds references to an amount label, a summary label and a RecyclerView from one bill screen
 * layout, so code can fill the totals and the list through fields. A subclass supplies the views
 * after locating them.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipAllBillSqzdBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView summaryText;

    protected ActivityVipAllBillSqzdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , RecyclerView recyclerView
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
    }
}
