/*
 * Holds typed references to a search bar with date range, month, document type, employee,
 * supplier, state and generic filter entries. Twelve of its fourteen views form pairs of a
 * LinearLayout and a TextView; the start and end dates are plain text views. The subclass finds
 * all fourteen views, and this constructor only stores them. No includes or variables are
 * involved.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSearchWithFilterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout docTypeLayout;
    @NonNull
    public final TextView docTypeText;
    @NonNull
    public final LinearLayout employeeLayout;
    @NonNull
    public final TextView employeeText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final LinearLayout monthLayout;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView startDateText;
    /**
     * The container for the state entry; its text view is stateText.
     */
    @NonNull
    public final LinearLayout stateFilter;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final LinearLayout supplierLayout;
    @NonNull
    public final TextView supplierText;

    /**
     * Arguments come in the same order as the fields, and the subclass passes slots 1 to 14 in
     * this order. Reordering parameters of the same type would swap views without a compile error.
     */
    protected CommonSearchWithFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout docTypeLayout
        , TextView docTypeText
        , LinearLayout employeeLayout
        , TextView employeeText
        , TextView endDateText
        , LinearLayout filterLayout
        , TextView filterText
        , LinearLayout monthLayout
        , TextView monthText
        , TextView startDateText
        , LinearLayout stateFilter
        , TextView stateText
        , LinearLayout supplierLayout
        , TextView supplierText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docTypeLayout = docTypeLayout;
        this.docTypeText = docTypeText;
        this.employeeLayout = employeeLayout;
        this.employeeText = employeeText;
        this.endDateText = endDateText;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.monthLayout = monthLayout;
        this.monthText = monthText;
        this.startDateText = startDateText;
        this.stateFilter = stateFilter;
        this.stateText = stateText;
        this.supplierLayout = supplierLayout;
        this.supplierText = supplierText;
    }
}
