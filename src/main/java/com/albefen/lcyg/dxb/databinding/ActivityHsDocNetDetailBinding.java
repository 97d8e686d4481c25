/*
 * Exposes typed references to the views of one layout: two LinearLayouts, a RecyclerView, a
 * ByToolbar and the binding of an included loading-or-error layout. The protected constructor
 * stores each value once in a final field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityHsDocNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout antiLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final LayoutLoadingOrErrorBinding layoutLoading;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityHsDocNetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout antiLayout
        , LinearLayout bottomBar
        , RecyclerView detailList
        , LayoutLoadingOrErrorBinding layoutLoading
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.antiLayout = antiLayout;
        this.bottomBar = bottomBar;
        this.detailList = detailList;
        this.layoutLoading = layoutLoading;
        // Called as soon as layoutLoading is assigned, which makes this binding the container of
        // the included one.
        setContainedBinding(this.layoutLoading);
        this.toolbar = toolbar;
    }
}
