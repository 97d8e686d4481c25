/*
 * Declares the typed view handles of the supplier details form: a toolbar, title and label texts,
 * the form layout, a set of hint-decorated inputs for name, code, contact details, address and
 * credit, a type picker, a plain remark input and an enable switch. The constructor assigns each
 * field once, and all are annotated non-null.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;
import com.albefen.lcyg.dxb.core.ui.CustomHintTextView;

public abstract class ActivitySupplierInfoBinding extends ViewDataBinding {

    /**
     * Most inputs use the project's hint-decorated edit text. remarkInput is the one plain
     * EditText.
     */
    @NonNull
    public final CustomHintEditText addressInput;
    @NonNull
    public final CustomHintEditText codeInput;
    @NonNull
    public final CustomHintEditText contactInput;
    @NonNull
    public final CustomHintEditText creditInput;
    @NonNull
    public final EditText remarkInput;
    /**
     * On/off switch from appcompat, held separately from the text inputs.
     */
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final CustomHintEditText emailInput;
    @NonNull
    public final CustomHintEditText faxInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final CustomHintEditText mobileInput;
    @NonNull
    public final CustomHintEditText nameInput;
    @NonNull
    public final CustomHintEditText phoneInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ByToolbar toolbar;
    /**
     * Hint-decorated text view rather than an edit text, so it shows a value but does not accept
     * typing.
     */
    @NonNull
    public final CustomHintTextView typeView;
    @NonNull
    public final TextView labelText;

    /**
     * Views arrive already cast by the subclass. The parameter order, starting with titleText,
     * formLayout and labelText, differs from the field order and must be matched exactly.
     */
    protected ActivitySupplierInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LinearLayout formLayout
        , TextView labelText
        , CustomHintEditText nameInput
        , CustomHintEditText codeInput
        , EditText remarkInput
        , CustomHintEditText phoneInput
        , CustomHintEditText addressInput
        , CustomHintEditText contactInput
        , CustomHintTextView typeView
        , CustomHintEditText emailInput
        , CustomHintEditText faxInput
        , CustomHintEditText mobileInput
        , CustomHintEditText creditInput
        , SwitchCompat enableSwitch
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.codeInput = codeInput;
        this.contactInput = contactInput;
        this.creditInput = creditInput;
        this.remarkInput = remarkInput;
        this.enableSwitch = enableSwitch;
        this.emailInput = emailInput;
        this.faxInput = faxInput;
        this.formLayout = formLayout;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.typeView = typeView;
        this.labelText = labelText;
    }

}
