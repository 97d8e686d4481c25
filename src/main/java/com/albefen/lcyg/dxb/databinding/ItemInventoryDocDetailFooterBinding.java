/*
 * Holds references to three TextViews of one inflated footer layout. The concrete subclass finds
 * the views and passes them to the protected constructor, which stores each one in a public final
 * field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInventoryDocDetailFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView remarkText;

    /**
     * The three parameters share a type, so the subclass must pass them in this order or the
     * labels swap without any error.
     */
    protected ItemInventoryDocDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , TextView moneyText
        , TextView remarkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.moneyText = moneyText;
        this.remarkText = remarkText;
    }
}
