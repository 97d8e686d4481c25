/*
 * Holds typed handles for the delete-account screen: five non-null views stored once, after the
 * ViewDataBinding base is built. The subclass passes them in the order confirm button, confirm
 * input, delete button, password input, warning text, and its casts must follow that order.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingAccountDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView warningText;

    protected ActivitySettingAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton
        , EditText confirmInput
        , TextView deleteButton
        , EditText passwordInput
        , TextView warningText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.confirmInput = confirmInput;
        this.deleteButton = deleteButton;
        this.passwordInput = passwordInput;
        this.warningText = warningText;
    }
}
