/*
 * Exposes two TextViews of a layout, countTextView and emptyTextView, as final fields that the
 * constructor sets once after ViewDataBinding's own setup. Because they share a type, only
 * argument order tells them apart.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySzSummaryDocBinding extends ViewDataBinding {
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final TextView emptyTextView;

    protected ActivitySzSummaryDocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countTextView
        , TextView emptyTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTextView = countTextView;
        this.emptyTextView = emptyTextView;
    }
}
