/*
 * Holds typed references to seven views of one inflated layout: two lists, two labels, an image, a
 * linear container and a toolbar. A concrete subclass locates the views and passes them to the
 * protected constructor. The constructor keeps each one in a public final field for screen code to
 * use directly.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class FragmentSupplyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Arguments are stored in the order given. The two RecyclerViews and the two TextViews share
     * types, so passing either pair in the wrong order compiles but swaps the fields.
     */
    protected FragmentSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView firstRecyclerView
        , TextView firstText
        , ImageView imageView
        , LinearLayout rootLayout
        , RecyclerView secondRecyclerView
        , TextView secondText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.firstText = firstText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }
}
