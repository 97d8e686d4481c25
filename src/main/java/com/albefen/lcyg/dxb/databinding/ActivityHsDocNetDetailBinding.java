package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityHsDocNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout antiLayout;
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final LayoutLoadingOrErrorBinding layoutLoading;
    @NonNull
    public final LayoutLoadingOrErrorBinding loadingState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ByToolbar titleBar;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityHsDocNetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout antiLayout
        , Button backButton
        , LinearLayout bottomBar
        , LinearLayout contentLayout
        , RecyclerView detailList
        , LayoutLoadingOrErrorBinding layoutLoading
        , LayoutLoadingOrErrorBinding loadingState
        , RecyclerView recyclerView
        , ByToolbar titleBar
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.antiLayout = antiLayout;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.detailList = detailList;
        this.layoutLoading = layoutLoading;
        setContainedBinding(this.layoutLoading);
        this.loadingState = loadingState;
        setContainedBinding(this.loadingState);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }
}
