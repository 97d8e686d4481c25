/*
 * Declares typed references for a sale product screen: a LinearLayout root, an included
 * search-with-filter binding, a TextView and a ByToolbar. The subclass assigns each of these once
 * through the constructor, passing views it has already found.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySaleMlProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonSearchWithFilterLayoutBinding searchLayoutBinding;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivitySaleMlProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , CommonSearchWithFilterLayoutBinding searchLayoutBinding
        , TextView summaryText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchLayoutBinding = searchLayoutBinding;
        // Marking the include as contained ties it to this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.searchLayoutBinding);
        this.summaryText = summaryText;
        this.toolbar = toolbar;
    }
}
