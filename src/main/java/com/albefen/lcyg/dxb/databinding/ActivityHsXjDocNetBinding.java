/*
 * Exposes typed references to a layout's TextView, LinearLayout and included filter-bar binding,
 * each stored once in a final field by the protected constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHsXjDocNetBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CommonSearchWithFilterLayoutBinding filterBar;
    @NonNull
    public final LinearLayout header;

    protected ActivityHsXjDocNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , CommonSearchWithFilterLayoutBinding filterBar
        , LinearLayout header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.filterBar = filterBar;
        // Makes this binding the container of the included filter-bar binding, right after that
        // field is set.
        setContainedBinding(this.filterBar);
        this.header = header;
    }
}
