/*
 * Holds an emptyText TextView, a root LinearLayout and the binding of an included
 * search-with-filter layout. The constructor stores all three and registers the included binding
 * as a child through setContainedBinding, so that changes in the child reach this binding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupplyDocNetBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonSearchWithFilterLayoutBinding searchLayout;

    protected ActivitySupplyDocNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , LinearLayout rootLayout
        , CommonSearchWithFilterLayoutBinding searchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        setContainedBinding(this.searchLayout);
    }
}
