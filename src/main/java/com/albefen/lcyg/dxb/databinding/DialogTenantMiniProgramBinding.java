/*
 * Abstract binding for a layout that exposes no child views, only the base ViewDataBinding state
 * set by its constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTenantMiniProgramBinding extends ViewDataBinding {

    protected DialogTenantMiniProgramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
