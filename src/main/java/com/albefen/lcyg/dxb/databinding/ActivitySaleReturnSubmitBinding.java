/*
 * Holds final references to sixteen views of one layout: six check boxes, three edit fields, five
 * text views, a linear layout and a toolbar. A subclass finds each view and passes it to the
 * protected constructor, which stores it once. Callers then read these fields instead of looking
 * views up by id. Fields are ordered by name, so the numbered check boxes run fifth, first,
 * fourth, second, sixth, third rather than in numeric order.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySaleReturnSubmitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CheckBox fifthCheckBox;
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final CheckBox fourthCheckBox;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final CheckBox sixthCheckBox;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Positional parameters in alphabetical order, not numeric order, so fifthCheckBox comes
     * before firstCheckBox. A subclass that passed the check boxes in numeric order would still
     * compile but would put each box in the wrong field.
     */
    protected ActivitySaleReturnSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , CheckBox fifthCheckBox
        , CheckBox firstCheckBox
        , EditText firstEdit
        , TextView firstLabel
        , CheckBox fourthCheckBox
        , TextView nameText
        , EditText remarkEdit
        , CheckBox secondCheckBox
        , EditText secondEdit
        , TextView secondLabel
        , CheckBox sixthCheckBox
        , TextView submitText
        , CheckBox thirdCheckBox
        , TextView thirdLabel
        , ByToolbar toolbar
    ) {
        // The base class is given the root and the number of observable fields to track before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.fifthCheckBox = fifthCheckBox;
        this.firstCheckBox = firstCheckBox;
        this.firstEdit = firstEdit;
        this.firstLabel = firstLabel;
        this.fourthCheckBox = fourthCheckBox;
        this.nameText = nameText;
        this.remarkEdit = remarkEdit;
        this.secondCheckBox = secondCheckBox;
        this.secondEdit = secondEdit;
        this.secondLabel = secondLabel;
        this.sixthCheckBox = sixthCheckBox;
        this.submitText = submitText;
        this.thirdCheckBox = thirdCheckBox;
        this.thirdLabel = thirdLabel;
        this.toolbar = toolbar;
    }
}
