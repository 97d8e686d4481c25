/*
 * Holds typed references to a screen layout with a toolbar, a container LinearLayout, a footer
 * text, and an included date search layout exposed as its own binding. The constructor stores each
 * view. setContainedBinding links the included binding to this one so its rebind requests reach
 * the parent.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipZdlsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CommonSearchLayoutBinding searchLayout;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipZdlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , TextView footerText
        , CommonSearchLayoutBinding searchLayout
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.footerText = footerText;
        this.searchLayout = searchLayout;
        setContainedBinding(this.searchLayout);
        this.toolbar = toolbar;
    }
}
