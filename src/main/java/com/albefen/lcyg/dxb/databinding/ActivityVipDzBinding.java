/*
 * Holds a content layout, a status label, a ByToolbar and the binding of an included search layout
 * for one screen. The included binding is registered with setContainedBinding as soon as it is
 * stored, before the remaining fields, which ties its change notices to this binding for the
 * subclass to handle.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipDzBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommonSearchLayoutBinding searchLayoutBinding;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipDzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , CommonSearchLayoutBinding searchLayoutBinding
        , TextView statusText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.searchLayoutBinding = searchLayoutBinding;
        setContainedBinding(this.searchLayoutBinding);
        this.statusText = statusText;
        this.toolbar = toolbar;
    }
}
