/*
 * Holds final, typed references to a scrolling form with a scroll container, a linear layout, a
 * password field and a dropdown selector. A concrete subclass locates the views and passes them
 * in.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmployeeLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final Spinner roleSpinner;
    @NonNull
    public final ScrollView scrollView;

    protected ActivityEmployeeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout formLayout
        , EditText passwordInput
        , Spinner roleSpinner
        , ScrollView scrollView
    ) {
        // _localFieldCount goes to the base class first; the subclass passes 0 because it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.passwordInput = passwordInput;
        this.roleSpinner = roleSpinner;
        this.scrollView = scrollView;
    }
}
