/*
 * Holds references to four TextViews of one inflated header layout. A concrete subclass finds the
 * views and passes them to the protected constructor, which stores each one in a public final
 * field for callers to fill in.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInventoryDocDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView employeeText;
    @NonNull
    public final TextView supplierText;

    /**
     * All four parameters are TextView, so their order is the only thing tying each view to its
     * field. The subclass must pass them as code, time, employee, supplier.
     */
    protected ItemInventoryDocDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView codeText
        , TextView timeText
        , TextView employeeText
        , TextView supplierText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.timeText = timeText;
        this.employeeText = employeeText;
        this.supplierText = supplierText;
    }
}
