/*
 * Holds typed handles for the change-email screen: four non-null views set once in the
 * constructor, after the ViewDataBinding base is initialised. The subclass that locates the views
 * passes them in the order code input, confirm button, email input, password input, so this
 * argument order must match its casts.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingAccountChangeEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;

    protected ActivitySettingAccountChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeInput
        , TextView confirmButton
        , EditText emailInput
        , EditText passwordInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }
}
