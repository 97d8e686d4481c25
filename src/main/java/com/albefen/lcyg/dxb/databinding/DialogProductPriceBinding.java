/*
 * Exposes a price dialog's ten views as public final fields: two EditTexts, two RadioButtons, a
 * RadioGroup and five TextViews, each set once in the constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProductPriceBinding extends ViewDataBinding {
    @NonNull
    public final EditText discountInput;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final RadioGroup priceTypeGroup;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitLabel;

    /**
     * Parameters run in alphabetical field order. The five TextViews, two EditTexts and two
     * RadioButtons share types, so a swapped argument still compiles but puts the wrong view
     * behind a field; the subclass must pass them in this exact order.
     */
    protected DialogProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText discountInput
        , RadioButton firstRadioButton
        , TextView hintText
        , EditText priceInput
        , TextView priceLabel
        , RadioGroup priceTypeGroup
        , RadioButton secondRadioButton
        , TextView tipText
        , TextView titleText
        , TextView unitLabel
    ) {
        // The fields are assigned after the parent constructor, which takes the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountInput = discountInput;
        this.firstRadioButton = firstRadioButton;
        this.hintText = hintText;
        this.priceInput = priceInput;
        this.priceLabel = priceLabel;
        this.priceTypeGroup = priceTypeGroup;
        this.secondRadioButton = secondRadioButton;
        this.tipText = tipText;
        this.titleText = titleText;
        this.unitLabel = unitLabel;
    }
}
