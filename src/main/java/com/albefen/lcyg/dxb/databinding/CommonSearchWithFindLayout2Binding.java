/*
 * Holds typed references to a small search bar made of a search text view and a search button text
 * view. The subclass finds them and this constructor stores them; no variables or includes are
 * involved.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSearchWithFindLayout2Binding extends ViewDataBinding {
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView searchText;

    protected CommonSearchWithFindLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView searchButton
        , TextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchText = searchText;
    }
}
