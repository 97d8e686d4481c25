/*
 * Abstract base holding the amount label TextView of the VIP item header, assigned once from the
 * subclass constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipShlsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountLabelTv;

    protected ItemVipShlsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountLabelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabelTv = amountLabelTv;
    }
}
