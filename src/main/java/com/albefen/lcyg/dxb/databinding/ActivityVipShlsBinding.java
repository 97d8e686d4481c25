/*
 * Holds typed references to the views of a screen layout: a toolbar, a document count text, and
 * two included sub-layouts exposed as their own bindings. The concrete subclass finds the views
 * and passes them to this constructor. setContainedBinding links each included binding to this
 * one, so their rebind requests reach the parent.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipShlsBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchLayoutBinding dateFilter;
    @NonNull
    public final TextView docCountTv;
    @NonNull
    public final ItemVipShlsHeaderBinding listHeader;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipShlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSearchLayoutBinding dateFilter
        , TextView docCountTv
        , ItemVipShlsHeaderBinding listHeader
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateFilter = dateFilter;
        setContainedBinding(this.dateFilter);
        this.docCountTv = docCountTv;
        this.listHeader = listHeader;
        setContainedBinding(this.listHeader);
        this.toolbar = toolbar;
    }
}
