/*
 * Keeps a dialog's single EditText as a public final field, assigned once by the constructor from
 * the view the subclass passes in.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiscountBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    protected DialogDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
}
