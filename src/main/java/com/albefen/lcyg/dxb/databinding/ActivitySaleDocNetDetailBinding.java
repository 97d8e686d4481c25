/*
 * Declares typed references for a sale document detail screen: a bottom LinearLayout with three
 * TextViews, a RecyclerView, a ByToolbar and an included loading-or-error binding. A subclass
 * supplies each of these as an already-found view to the constructor. Every field is final and is
 * set exactly once.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySaleDocNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LayoutLoadingOrErrorBinding loadingLayout;
    @NonNull
    public final TextView modifyTv;
    @NonNull
    public final TextView printTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rejectTv;
    @NonNull
    public final ByToolbar titleBar;

    protected ActivitySaleDocNetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , LayoutLoadingOrErrorBinding loadingLayout
        , TextView modifyTv
        , TextView printTv
        , RecyclerView recyclerView
        , TextView rejectTv
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.loadingLayout = loadingLayout;
        // The loading-or-error include is registered as a contained binding. This makes it part of
        // this binding's rebind and lifecycle chain rather than an independent layout.
        setContainedBinding(this.loadingLayout);
        this.modifyTv = modifyTv;
        this.printTv = printTv;
        this.recyclerView = recyclerView;
        this.rejectTv = rejectTv;
        this.titleBar = titleBar;
    }
}
