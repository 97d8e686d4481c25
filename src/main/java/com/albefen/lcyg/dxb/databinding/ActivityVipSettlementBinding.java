/*
 * Gives typed access to six views of a layout, two EditTexts, three TextViews and a ByToolbar; the
 * protected constructor stores what a subclass resolves and adds no behaviour.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipSettlementBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final TextView modeText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * The subclass passes views positionally, so order matters; a TextView placed where an
     * EditText is expected will not compile.
     */
    protected ActivityVipSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountEdit
        , TextView modeText
        , EditText nameEdit
        , TextView remarkText
        , TextView titleText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.modeText = modeText;
        this.nameEdit = nameEdit;
        this.remarkText = remarkText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
