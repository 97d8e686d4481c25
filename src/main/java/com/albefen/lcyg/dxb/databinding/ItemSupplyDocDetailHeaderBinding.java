/*
 * Holds the five header TextViews of a supply document detail item as final fields, set once in
 * the constructor. The implementing subclass supplies them from its mapped view array in parameter
 * order.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSupplyDocDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView employeeText;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView batchText;

    protected ItemSupplyDocDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView codeText
        , TextView timeText
        , TextView employeeText
        , TextView supplierText
        , TextView batchText
    ) {
        // The superclass gets the local field count; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.timeText = timeText;
        this.employeeText = employeeText;
        this.supplierText = supplierText;
        this.batchText = batchText;
    }
}
