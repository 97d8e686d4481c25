/*
 * Holds a content LinearLayout, a title label and the binding of an included search layout for one
 * screen. Registering the included binding with setContainedBinding ties it to this one, so the
 * subclass can forward rebinding and lifecycle handling to it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipCkzdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommonSearchLayoutBinding searchLayout;
    @NonNull
    public final TextView titleText;

    protected ActivityVipCkzdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , CommonSearchLayoutBinding searchLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        setContainedBinding(this.searchLayout);
        this.titleText = titleText;
    }
}
