/*
 * Holds typed references for a layout that embeds a nested layout, whose own binding is exposed as
 * layoutDate, next to a linear layout and a text view.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySaleProductDocNetBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchLayoutBinding layoutDate;
    @NonNull
    public final LinearLayout popupAnchor;
    @NonNull
    public final TextView tvMoney;

    protected ActivitySaleProductDocNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSearchLayoutBinding layoutDate
        , LinearLayout popupAnchor
        , TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDate = layoutDate;
        // Registers the nested binding as contained in this one, so the base class sends the
        // nested binding's rebind requests through this binding.
        setContainedBinding(this.layoutDate);
        this.popupAnchor = popupAnchor;
        this.tvMoney = tvMoney;
    }
}
