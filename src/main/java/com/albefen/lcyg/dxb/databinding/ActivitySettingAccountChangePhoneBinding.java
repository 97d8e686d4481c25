/*
 * Holds typed handles for the change-phone screen: four non-null views stored once by the
 * constructor after the base class is set up. The subclass passes them as code input, confirm
 * button, password input, phone input, and this order must match the subclass's casts.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingAccountChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;

    protected ActivitySettingAccountChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeInput
        , TextView confirmButton
        , EditText passwordInput
        , EditText phoneInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
    }
}
