/*
 * Holds references to eight TextViews of one inflated header layout. A concrete subclass finds the
 * views and passes them to the protected constructor, which keeps each one in a public final
 * field. Callers can then set the header texts directly.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBatchSummaryNetDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView batchCodeText;
    @NonNull
    public final TextView carNoText;
    @NonNull
    public final TextView otherAmountText;
    @NonNull
    public final TextView productText;
    @NonNull
    public final TextView saleText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView supplierText;

    /**
     * All eight parameters are TextView, so the compiler cannot catch a misordered argument. The
     * subclass must pass the views in exactly this order, or the texts land in the wrong fields.
     */
    protected ItemBatchSummaryNetDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView batchCodeText
        , TextView carNoText
        , TextView otherAmountText
        , TextView productText
        , TextView saleText
        , TextView stockText
        , TextView supplierText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.batchCodeText = batchCodeText;
        this.carNoText = carNoText;
        this.otherAmountText = otherAmountText;
        this.productText = productText;
        this.saleText = saleText;
        this.stockText = stockText;
        this.supplierText = supplierText;
    }
}
