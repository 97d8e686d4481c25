/*
 * Gives callers direct access to two TextViews of a dialog layout, agreementText and privacyText,
 * as public final fields. The concrete subclass looks them up and passes them into the
 * constructor, which stores them.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;

    protected DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreementText
        , TextView privacyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.privacyText = privacyText;
    }
}
