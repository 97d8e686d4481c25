package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInfo3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView addressClearI;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView clearAddressTv;
    @NonNull
    public final TextView clearPackageTv;
    @NonNull
    public final EditText etPinyin;
    @NonNull
    public final EditText etProductSpec;
    @NonNull
    public final EditText etShelfLife;
    @NonNull
    public final ImageView ivClearAddress;
    @NonNull
    public final ImageView ivClearPackage;
    @NonNull
    public final ImageView packageClearI;
    @NonNull
    public final TextView packageTv;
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
    @NonNull
    public final EditText shelfLifeEt;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPackageName;

    protected ItemProductInfo3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addressClearI
        , TextView addressTv
        , TextView clearAddressTv
        , TextView clearPackageTv
        , EditText etPinyin
        , EditText etProductSpec
        , EditText etShelfLife
        , ImageView ivClearAddress
        , ImageView ivClearPackage
        , ImageView packageClearI
        , TextView packageTv
        , TextView pinyinTv
        , TextView produceAddressTv
        , TextView productPackageTv
        , EditText productShelfLifeEt
        , EditText productSpecEt
        , EditText shelfLifeEt
        , TextView tvAddress
        , TextView tvPackageName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressClearI = addressClearI;
        this.addressTv = addressTv;
        this.clearAddressTv = clearAddressTv;
        this.clearPackageTv = clearPackageTv;
        this.etPinyin = etPinyin;
        this.etProductSpec = etProductSpec;
        this.etShelfLife = etShelfLife;
        this.ivClearAddress = ivClearAddress;
        this.ivClearPackage = ivClearPackage;
        this.packageClearI = packageClearI;
        this.packageTv = packageTv;
        this.pinyinTv = pinyinTv;
        this.produceAddressTv = produceAddressTv;
        this.productPackageTv = productPackageTv;
        this.productShelfLifeEt = productShelfLifeEt;
        this.productSpecEt = productSpecEt;
        this.shelfLifeEt = shelfLifeEt;
        this.tvAddress = tvAddress;
        this.tvPackageName = tvPackageName;
    }
}
