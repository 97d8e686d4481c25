/*
 * Holds typed references to four views of one layout so callers reach them without searching the
 * view tree; a subclass resolves the views from the inflated hierarchy and hands them to the
 * protected constructor, which only stores them.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipHistoryDebtBinding extends ViewDataBinding {
    @NonNull
    public final TextView debtAmountText;
    @NonNull
    public final EditText debtInput;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView totalText;

    /**
     * Arguments follow the field order; the subclass passes a localFieldCount of zero, so the base
     * class tracks no observable slots.
     */
    protected ActivityVipHistoryDebtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView debtAmountText
        , EditText debtInput
        , TextView noteText
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debtAmountText = debtAmountText;
        this.debtInput = debtInput;
        this.noteText = noteText;
        this.totalText = totalText;
    }
}
