/*
 * Holds typed references to three views of one screen layout: a count label, a list and a
 * ByToolbar title bar. Callers reach them as fields instead of looking them up by id, and a
 * subclass finds the views and passes them to the constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySzTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ByToolbar titleBar;

    protected ActivitySzTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , RecyclerView recyclerView
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
