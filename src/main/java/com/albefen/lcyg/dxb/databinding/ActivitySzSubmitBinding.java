/*
 * Holds seven views of a layout as final fields: five TextViews, an EditText and a RadioGroup,
 * each stored once by the constructor after ViewDataBinding's setup.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySzSubmitBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Five arguments share TextView and are matched only by position, so their order must match
     * the subclass call exactly; a swap compiles but fills the wrong field.
     */
    protected ActivitySzSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailTextView
        , EditText editText
        , TextView headerTextView
        , TextView hintTextView
        , RadioGroup radioGroup
        , TextView subtitleTextView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTextView = detailTextView;
        this.editText = editText;
        this.headerTextView = headerTextView;
        this.hintTextView = hintTextView;
        this.radioGroup = radioGroup;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
}
