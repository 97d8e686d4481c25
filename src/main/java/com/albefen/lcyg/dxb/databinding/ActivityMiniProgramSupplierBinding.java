/*
 * Holds the views of the supplier mini-program screen for data binding: an image view and the
 * app's ByToolbar, both non-null and fixed when the binding is built.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityMiniProgramSupplierBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Subclasses pass in the root and the two views found in the layout.
     */
    protected ActivityMiniProgramSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
