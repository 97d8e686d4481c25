/*
 * Exposes a dialog's Button, EditText and Spinner as public final fields, each taken from the
 * subclass and set once in the constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final Spinner spinner;

    protected DialogChangeEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , EditText editText
        , Spinner spinner
    ) {
        // The parent ViewDataBinding receives the root and the count of observed fields, which the
        // subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.spinner = spinner;
    }
}
