/*
 * Holds the supplier settlement form's views: three TextViews for labels and balance, two EditText
 * inputs for the paid amount and a remark, a RadioGroup of payment choices and a ByToolbar.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySupplierSettlementBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final EditText paidInput;
    @NonNull
    public final RadioGroup paymentGroup;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final TextView supplierLabel;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * The subclass must pass the three TextView and two EditText parameters in this order, because
     * swapping two of the same type gives no compile error.
     */
    protected ActivitySupplierSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountLabel
        , TextView balanceText
        , EditText paidInput
        , RadioGroup paymentGroup
        , EditText remarkInput
        , TextView supplierLabel
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabel = amountLabel;
        this.balanceText = balanceText;
        this.paidInput = paidInput;
        this.paymentGroup = paymentGroup;
        this.remarkInput = remarkInput;
        this.supplierLabel = supplierLabel;
        this.toolbar = toolbar;
    }
}
