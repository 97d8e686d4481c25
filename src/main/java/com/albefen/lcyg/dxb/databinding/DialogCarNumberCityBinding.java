/*
 * Holds the single RecyclerView of a dialog layout as a public final field, set once by the
 * constructor from the view its subclass mapped.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCarNumberCityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected DialogCarNumberCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
