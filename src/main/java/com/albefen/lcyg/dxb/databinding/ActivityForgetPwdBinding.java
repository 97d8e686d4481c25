/*
 * Holds final, typed references to a form with four text inputs and a button. A concrete subclass
 * locates the views and passes them to the constructor in alphabetical field order.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final Button submitButton;

    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeInput
        , EditText confirmInput
        , EditText newPasswordInput
        , EditText phoneInput
        , Button submitButton
    ) {
        // The base class receives the root and the observed-field count before any view reference
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.confirmInput = confirmInput;
        this.newPasswordInput = newPasswordInput;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
    }
}
