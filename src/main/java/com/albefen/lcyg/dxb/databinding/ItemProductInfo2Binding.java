package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInfo2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraImageView;
    @NonNull
    public final EditText etProductCode;
    @NonNull
    public final EditText etProductName;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final EditText productCodeEt;
    @NonNull
    public final ImageView productImageIv;
    @NonNull
    public final EditText productNameEt;
    @NonNull
    public final TextView supplierNameTv;
    @NonNull
    public final TextView supplierTv;
    @NonNull
    public final TextView tvSupplierName;

    protected ItemProductInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cameraImageView
        , EditText etProductCode
        , EditText etProductName
        , ImageView ivPhoto
        , EditText productCodeEt
        , ImageView productImageIv
        , EditText productNameEt
        , TextView supplierNameTv
        , TextView supplierTv
        , TextView tvSupplierName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraImageView = cameraImageView;
        this.etProductCode = etProductCode;
        this.etProductName = etProductName;
        this.ivPhoto = ivPhoto;
        this.productCodeEt = productCodeEt;
        this.productImageIv = productImageIv;
        this.productNameEt = productNameEt;
        this.supplierNameTv = supplierNameTv;
        this.supplierTv = supplierTv;
        this.tvSupplierName = tvSupplierName;
    }
}
