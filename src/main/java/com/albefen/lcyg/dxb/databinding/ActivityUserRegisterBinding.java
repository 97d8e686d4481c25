/*
 * Gives a registration screen typed access to its ten input views. These are text fields for
 * account, phone, verification code, password and its confirmation, an agreement check box, a text
 * view used as the send-code control, a source radio group, and a referrer spinner inside its own
 * linear layout. The constructor only stores the references it is given; it reads no values and
 * attaches no listeners.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final LinearLayout referrerLayout;
    @NonNull
    public final Spinner referrerSpinner;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final RadioGroup sourceRadioGroup;

    /**
     * Arguments follow the alphabetical order of the field names, which is also the slot order 1
     * to 10 used by the subclass. Swapping two EditText arguments would still compile but would
     * wire the wrong fields.
     */
    protected ActivityUserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accountEdit
        , CheckBox agreementCheckBox
        , EditText codeEdit
        , EditText confirmPasswordEdit
        , EditText passwordEdit
        , EditText phoneEdit
        , LinearLayout referrerLayout
        , Spinner referrerSpinner
        , TextView sendCodeButton
        , RadioGroup sourceRadioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.agreementCheckBox = agreementCheckBox;
        this.codeEdit = codeEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.referrerLayout = referrerLayout;
        this.referrerSpinner = referrerSpinner;
        this.sendCodeButton = sendCodeButton;
        this.sourceRadioGroup = sourceRadioGroup;
    }
}
