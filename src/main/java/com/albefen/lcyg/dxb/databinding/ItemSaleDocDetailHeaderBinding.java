/*
 * Abstract binding exposing five TextViews of a document header layout as public final fields. A
 * subclass supplies them through the protected constructor, which stores each once so callers can
 * use them without looking views up.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSaleDocDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView customerText;
    @NonNull
    public final TextView employeeText;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView timeText;

    /**
     * All five parameters are TextViews, so only their position ties each to its field.
     */
    protected ItemSaleDocDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView codeText
        , TextView customerText
        , TextView employeeText
        , TextView supplierText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.customerText = customerText;
        this.employeeText = employeeText;
        this.supplierText = supplierText;
        this.timeText = timeText;
    }
}
