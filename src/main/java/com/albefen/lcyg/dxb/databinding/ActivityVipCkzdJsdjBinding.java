/*
 * Exposes one summary TextView from a screen layout as a final field, assigned once by a subclass
 * that has already found the view.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipCkzdJsdjBinding extends ViewDataBinding {
    @NonNull
    public final TextView summaryText;

    protected ActivityVipCkzdJsdjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
    }
}
