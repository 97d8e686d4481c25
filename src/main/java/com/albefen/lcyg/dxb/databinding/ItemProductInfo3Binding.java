/*
 * Abstract binding holding seven views of a product layout as public final fields: two ImageViews,
 * three TextViews and two EditTexts. The subclass resolves them from the inflated root and passes
 * them to the protected constructor, which assigns each once, so callers reach the views without
 * findViewById.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInfo3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClearAddress;
    @NonNull
    public final ImageView ivClearPackage;
    @NonNull
    public final TextView pinyinTv;
    @NonNull
    public final TextView produceAddressTv;
    @NonNull
    public final TextView productPackageTv;
    @NonNull
    public final EditText productShelfLifeEt;
    @NonNull
    public final EditText productSpecEt;

    /**
     * Parameters are positional, and three are TextViews and two are EditTexts, so swapping two of
     * the same type would compile and silently bind the wrong view.
     */
    protected ItemProductInfo3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClearAddress
        , ImageView ivClearPackage
        , TextView pinyinTv
        , TextView produceAddressTv
        , TextView productPackageTv
        , EditText productShelfLifeEt
        , EditText productSpecEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClearAddress = ivClearAddress;
        this.ivClearPackage = ivClearPackage;
        this.pinyinTv = pinyinTv;
        this.produceAddressTv = produceAddressTv;
        this.productPackageTv = productPackageTv;
        this.productShelfLifeEt = productShelfLifeEt;
        this.productSpecEt = productSpecEt;
    }
}
