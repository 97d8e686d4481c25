/*
 * Exposes typed references to a layout's ByToolbar and RecyclerView, stored in final fields
 * through the protected constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityInventoryDocDetailBinding extends ViewDataBinding {
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass supplies the views in this order: the toolbar first, then the list.
     */
    protected ActivityInventoryDocDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ByToolbar toolbar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
