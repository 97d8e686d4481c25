/*
 * Exposes two views of a layout, a LinearLayout named bottomLayout and a TextView named emptyText,
 * as final fields. The constructor sets them once, after ViewDataBinding's own setup, and a
 * subclass finds the views and passes them in.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupplyBatchSaleDocBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView emptyText;

    protected ActivitySupplyBatchSaleDocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.emptyText = emptyText;
    }
}
