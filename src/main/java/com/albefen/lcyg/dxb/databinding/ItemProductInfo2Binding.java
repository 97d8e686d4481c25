/*
 * Abstract binding that exposes four views from its layout as public final fields: two EditTexts,
 * an ImageView and a TextView. A subclass locates them and passes them to the protected
 * constructor, so callers can use them directly.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInfo2Binding extends ViewDataBinding {
    @NonNull
    public final EditText productCodeEt;
    @NonNull
    public final ImageView productImageIv;
    @NonNull
    public final EditText productNameEt;
    @NonNull
    public final TextView supplierNameTv;

    /**
     * Arguments arrive in declaration order, not by id, so the subclass must pass them in this
     * exact order.
     */
    protected ItemProductInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText productCodeEt
        , ImageView productImageIv
        , EditText productNameEt
        , TextView supplierNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productCodeEt = productCodeEt;
        this.productImageIv = productImageIv;
        this.productNameEt = productNameEt;
        this.supplierNameTv = supplierNameTv;
    }
}
