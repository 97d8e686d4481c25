/*
 * Abstract binding that exposes five TextViews of a header layout as public final fields. A
 * subclass finds them in the inflated root and passes them to the protected constructor, which
 * assigns each exactly once.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSaleDiscountDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvEmployee;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVip;

    /**
     * All five parameters share the TextView type, so order is the only thing tying each to its
     * field.
     */
    protected ItemSaleDiscountDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCode
        , TextView tvEmployee
        , TextView tvSupplier
        , TextView tvTime
        , TextView tvVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvEmployee = tvEmployee;
        this.tvSupplier = tvSupplier;
        this.tvTime = tvTime;
        this.tvVip = tvVip;
    }
}
