/*
 * Holds final, typed references to the two text fields of a layout; a concrete subclass finds the
 * views and passes them to the constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompletePasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText newPasswordInput;

    protected ActivityCompletePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText confirmPasswordInput
        , EditText newPasswordInput
    ) {
        // The base class gets the root view and the observed-field count before the two view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
    }
}
