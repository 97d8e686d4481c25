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
    public final TextView emptyText;
    @NonNull
    public final ItemVipShlsHeaderBinding listHeader;
    @NonNull
    public final CommonSearchWithFindLayout2Binding searchBinding;
    @NonNull
    public final ByToolbar titleBar;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipShlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSearchLayoutBinding dateFilter
        , TextView docCountTv
        , TextView emptyText
        , ItemVipShlsHeaderBinding listHeader
        , CommonSearchWithFindLayout2Binding searchBinding
        , ByToolbar titleBar
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateFilter = dateFilter;
        setContainedBinding(this.dateFilter);
        this.docCountTv = docCountTv;
        this.emptyText = emptyText;
        this.listHeader = listHeader;
        setContainedBinding(this.listHeader);
        this.searchBinding = searchBinding;
        setContainedBinding(this.searchBinding);
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }
}
