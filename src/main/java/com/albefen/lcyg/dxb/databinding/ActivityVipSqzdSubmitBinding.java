/*
 * Holds typed references to a form layout with two editable fields, a submit view and four text
 * labels, so screen code can read input and set text directly. The subclass finds each view in the
 * inflated tree and this constructor only stores them. No included layouts or variables are
 * involved.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipSqzdSubmitBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountEdit;
    /**
     * Filled from the view whose id is submitText.
     */
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;

    protected ActivityVipSqzdSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountEdit
        , TextView amountText
        , TextView hintText
        , TextView labelText
        , EditText nameEdit
        , TextView submitText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.amountText = amountText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.nameEdit = nameEdit;
        this.submitText = submitText;
        this.titleText = titleText;
    }
}
