package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInventoryDocDetailBinding extends ViewDataBinding {

    protected ActivityInventoryDocDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
