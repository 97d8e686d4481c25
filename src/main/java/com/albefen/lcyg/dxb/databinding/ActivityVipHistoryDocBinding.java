/*
 * Gives typed access to three views of a layout, a LinearLayout and two TextViews; the protected
 * constructor only stores what a subclass resolves.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipHistoryDocBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout statAnchor;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvMoney;

    /**
     * Parameters match the fields in order; the subclass passes a localFieldCount of zero.
     */
    protected ActivityVipHistoryDocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout statAnchor
        , TextView statusText
        , TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statAnchor = statAnchor;
        this.statusText = statusText;
        this.tvMoney = tvMoney;
    }
}
