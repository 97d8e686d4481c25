/*
 * Declares the inventory submit screen's views that callers reach directly: the toolbar, list,
 * summary text and remark input. Each is non-null and set once by the constructor from the
 * subclass's lookup, and the local field count goes on to the base class, which sizes its observer
 * slots from it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityInventorySubmitBinding extends ViewDataBinding {
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final EditText remarkEdit;

    protected ActivityInventorySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ByToolbar toolbar
        , RecyclerView recyclerView
        , TextView summaryText
        , EditText remarkEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.remarkEdit = remarkEdit;
    }
}
