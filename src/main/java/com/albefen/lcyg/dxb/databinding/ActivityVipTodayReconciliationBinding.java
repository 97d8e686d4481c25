/*
 * Holds typed references to a screen layout with a toolbar and two text views, a title and a
 * subtitle, so screen code can set their text directly. The subclass finds each view and passes it
 * in, and the constructor only stores them.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipTodayReconciliationBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipTodayReconciliationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleText
        , TextView titleText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
