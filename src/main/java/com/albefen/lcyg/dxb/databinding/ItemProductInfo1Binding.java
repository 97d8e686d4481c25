/*
 * Abstract binding type that exposes one SwitchCompat from its layout as a public final field; a
 * subclass finds the view and passes it up through the protected constructor, which stores it
 * once.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInfo1Binding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat enableFlagSwitch;

    protected ItemProductInfo1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat enableFlagSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableFlagSwitch = enableFlagSwitch;
    }
}
