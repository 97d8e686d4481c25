/*
 * Exposes a dialog's five TextViews and its RecyclerView as public final fields, each set once in
 * the constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOrderPendingBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView createdTimeText;
    @NonNull
    public final TextView customerText;
    @NonNull
    public final TextView orderCodeText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Five parameters share the TextView type, so only the argument order the subclass uses keeps
     * each field on its intended view. orderCountText sits between orderCodeText and recyclerView.
     */
    protected DialogOrderPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , TextView createdTimeText
        , TextView customerText
        , TextView orderCodeText
        , TextView orderCountText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.createdTimeText = createdTimeText;
        this.customerText = customerText;
        this.orderCodeText = orderCodeText;
        this.orderCountText = orderCountText;
        this.recyclerView = recyclerView;
    }
}
