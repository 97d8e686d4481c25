/*
 * Holds the two RadioButtons of a dialog layout as public final fields so callers can reach them
 * directly. A subclass resolves both views and passes them to the constructor, which stores them.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProductWeightBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton countModeOne;
    @NonNull
    public final RadioButton countModeTwo;

    protected DialogProductWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton countModeOne
        , RadioButton countModeTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countModeOne = countModeOne;
        this.countModeTwo = countModeTwo;
    }
}
