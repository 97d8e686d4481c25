/*
 * Holds typed references to sixteen views of one layout: seven edit fields, two linear layouts, a
 * toolbar and six text labels. A concrete subclass inflates the layout, finds each view and passes
 * it to the protected constructor, which stores it once in a final field. Callers then read the
 * views straight from these fields instead of looking them up by id. Nothing here writes to the
 * views; filling them in is left to the code that holds the binding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;

public abstract class ActivitySaleProductConfirmBinding extends ViewDataBinding {
    @NonNull
    public final EditText etActualReceiveAmount;
    @NonNull
    public final EditText etRoundedAmount;
    @NonNull
    public final CustomHintEditText etSaleCount;
    @NonNull
    public final EditText etSalePrice;
    @NonNull
    public final EditText etSaleTotalAmount;
    @NonNull
    public final EditText etSaleWeight;
    @NonNull
    public final EditText etTotalAmount;
    @NonNull
    public final LinearLayout lyPreYh;
    @NonNull
    public final LinearLayout lyWeight;
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final TextView tvCustomer;
    @NonNull
    public final TextView tvMlType;
    @NonNull
    public final TextView tvMultiplier;
    @NonNull
    public final TextView tvPriceHint;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvSupplier;

    /**
     * The views arrive by position in field order. The subclass fills them from array slots, so if
     * two views of the same type were swapped here the code would still compile but each field
     * would hold the wrong widget.
     */
    protected ActivitySaleProductConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etActualReceiveAmount
        , EditText etRoundedAmount
        , CustomHintEditText etSaleCount
        , EditText etSalePrice
        , EditText etSaleTotalAmount
        , EditText etSaleWeight
        , EditText etTotalAmount
        , LinearLayout lyPreYh
        , LinearLayout lyWeight
        , ByToolbar toolbar
        , TextView tvCustomer
        , TextView tvMlType
        , TextView tvMultiplier
        , TextView tvPriceHint
        , TextView tvProductName
        , TextView tvSupplier
    ) {
        // _localFieldCount is how many observable fields the base class must track for change
        // listeners; the subclass shown passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.etActualReceiveAmount = etActualReceiveAmount;
        this.etRoundedAmount = etRoundedAmount;
        this.etSaleCount = etSaleCount;
        this.etSalePrice = etSalePrice;
        this.etSaleTotalAmount = etSaleTotalAmount;
        this.etSaleWeight = etSaleWeight;
        this.etTotalAmount = etTotalAmount;
        this.lyPreYh = lyPreYh;
        this.lyWeight = lyWeight;
        this.toolbar = toolbar;
        this.tvCustomer = tvCustomer;
        this.tvMlType = tvMlType;
        this.tvMultiplier = tvMultiplier;
        this.tvPriceHint = tvPriceHint;
        this.tvProductName = tvProductName;
        this.tvSupplier = tvSupplier;
    }
}
