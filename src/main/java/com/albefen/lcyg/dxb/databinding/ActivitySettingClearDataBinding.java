/*
 * Holds typed handles for the clear-data screen: five non-null views stored once after the base
 * class is initialised. The subclass passes them in the order first button, first edit text, first
 * label, option group, second edit text, and this order must match its casts.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingClearDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final EditText secondEditText;

    protected ActivitySettingClearDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstButton
        , EditText firstEditText
        , TextView firstLabel
        , RadioGroup optionGroup
        , EditText secondEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstEditText = firstEditText;
        this.firstLabel = firstLabel;
        this.optionGroup = optionGroup;
        this.secondEditText = secondEditText;
    }
}
