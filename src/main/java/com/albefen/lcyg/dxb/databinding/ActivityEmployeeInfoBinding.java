/*
 * Holds final, typed references to a form layout with a toolbar, four text inputs and an on/off
 * switch. A concrete subclass finds each view and passes it in.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityEmployeeInfoBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat enabledSwitch;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * The parameters are in alphabetical order of field name (enabledSwitch, firstInput,
     * fourthInput, secondInput, thirdInput, toolbar), so fourthInput comes before secondInput.
     * Callers must pass the views in this order, not in numeric order.
     */
    protected ActivityEmployeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat enabledSwitch
        , EditText firstInput
        , EditText fourthInput
        , EditText secondInput
        , EditText thirdInput
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enabledSwitch = enabledSwitch;
        this.firstInput = firstInput;
        this.fourthInput = fourthInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.toolbar = toolbar;
    }
}
