package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSearchWithFilterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonB;
    @NonNull
    public final TextView buttonD;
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
    public final LinearLayout filterLeftLayout;
    @NonNull
    public final TextView filterLeftText;
    @NonNull
    public final LinearLayout filterRightLayout;
    @NonNull
    public final TextView filterRightText;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final TextView filterView;
    @NonNull
    public final TextView firstDropdown;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final LinearLayout monthLayout;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView searchFilterView;
    @NonNull
    public final TextView secondDropdown;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView sortView;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final LinearLayout stateFilter;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final LinearLayout supplierLayout;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final LinearLayout typeFilter;
    @NonNull
    public final TextView typeText;

    protected CommonSearchWithFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonB
        , TextView buttonD
        , LinearLayout docTypeLayout
        , TextView docTypeText
        , LinearLayout employeeLayout
        , TextView employeeText
        , TextView endDateText
        , LinearLayout filterLayout
        , LinearLayout filterLeftLayout
        , TextView filterLeftText
        , LinearLayout filterRightLayout
        , TextView filterRightText
        , TextView filterText
        , TextView filterView
        , TextView firstDropdown
        , TextView firstTextView
        , LinearLayout monthLayout
        , TextView monthText
        , TextView searchFilterView
        , TextView secondDropdown
        , TextView secondTextView
        , TextView sortView
        , TextView startDateText
        , LinearLayout stateFilter
        , TextView stateText
        , LinearLayout supplierLayout
        , TextView supplierText
        , LinearLayout typeFilter
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonB = buttonB;
        this.buttonD = buttonD;
        this.docTypeLayout = docTypeLayout;
        this.docTypeText = docTypeText;
        this.employeeLayout = employeeLayout;
        this.employeeText = employeeText;
        this.endDateText = endDateText;
        this.filterLayout = filterLayout;
        this.filterLeftLayout = filterLeftLayout;
        this.filterLeftText = filterLeftText;
        this.filterRightLayout = filterRightLayout;
        this.filterRightText = filterRightText;
        this.filterText = filterText;
        this.filterView = filterView;
        this.firstDropdown = firstDropdown;
        this.firstTextView = firstTextView;
        this.monthLayout = monthLayout;
        this.monthText = monthText;
        this.searchFilterView = searchFilterView;
        this.secondDropdown = secondDropdown;
        this.secondTextView = secondTextView;
        this.sortView = sortView;
        this.startDateText = startDateText;
        this.stateFilter = stateFilter;
        this.stateText = stateText;
        this.supplierLayout = supplierLayout;
        this.supplierText = supplierText;
        this.typeFilter = typeFilter;
        this.typeText = typeText;
    }
}
