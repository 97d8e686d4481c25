/*
 * Holds typed references to a reusable date search bar: start and end date text views, and a month
 * query text inside its own LinearLayout. ActivityVipShlsBinding and ActivityVipZdlsBinding use it
 * as an included binding and link it with setContainedBinding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final LinearLayout monthQueryLayout;
    @NonNull
    public final TextView monthQueryText;
    @NonNull
    public final TextView startDateText;

    protected CommonSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endDateText
        , LinearLayout monthQueryLayout
        , TextView monthQueryText
        , TextView startDateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDateText = endDateText;
        this.monthQueryLayout = monthQueryLayout;
        this.monthQueryText = monthQueryText;
        this.startDateText = startDateText;
    }
}
