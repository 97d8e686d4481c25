/*
 * Holds references to two TextViews of one inflated footer layout. The concrete subclass passes
 * them to the protected constructor, which stores them in public final fields.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHsDocDetailFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRejected;
    @NonNull
    public final TextView tvRemark;

    /**
     * Both parameters are TextView, so the order in which the subclass passes them decides which
     * label ends up in which field.
     */
    protected ItemHsDocDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRejected
        , TextView tvRemark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRejected = tvRejected;
        this.tvRemark = tvRemark;
    }
}
