/*
 * Abstract binding exposing eleven views of a footer layout as public final fields: eight
 * TextViews and three LinearLayouts. A subclass resolves them from the root and passes them to the
 * protected constructor, which assigns each once.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSaleDocDetailFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView mlTv;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView payModeTv;
    /**
     * Three of the fields are LinearLayouts, each sharing a name prefix with a TextView field, so
     * callers get the container and the text as separate references.
     */
    @NonNull
    public final LinearLayout preYhLayout;
    @NonNull
    public final TextView preYhTv;
    @NonNull
    public final TextView realMoneyTv;
    @NonNull
    public final LinearLayout rejectedLayout;
    @NonNull
    public final TextView rejectedTv;
    @NonNull
    public final LinearLayout remarkLayout;
    @NonNull
    public final TextView remarkTv;

    /**
     * Parameter order must follow the field order exactly; with eight TextViews in the list, a
     * swap would still compile.
     */
    protected ItemSaleDocDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countTv
        , TextView mlTv
        , TextView moneyTv
        , TextView payModeTv
        , LinearLayout preYhLayout
        , TextView preYhTv
        , TextView realMoneyTv
        , LinearLayout rejectedLayout
        , TextView rejectedTv
        , LinearLayout remarkLayout
        , TextView remarkTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.mlTv = mlTv;
        this.moneyTv = moneyTv;
        this.payModeTv = payModeTv;
        this.preYhLayout = preYhLayout;
        this.preYhTv = preYhTv;
        this.realMoneyTv = realMoneyTv;
        this.rejectedLayout = rejectedLayout;
        this.rejectedTv = rejectedTv;
        this.remarkLayout = remarkLayout;
        this.remarkTv = remarkTv;
    }
}
