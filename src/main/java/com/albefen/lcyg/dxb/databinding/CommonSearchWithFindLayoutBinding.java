package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSearchWithFindLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonC;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final LinearLayout docTypeAnchor;
    @NonNull
    public final LinearLayout docTypeLayout;
    @NonNull
    public final TextView docTypeText;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final ImageView searchClose;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout searchModeGroup;
    @NonNull
    public final ImageView searchToggleView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleText;

    protected CommonSearchWithFindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonC
        , ImageView closeView
        , LinearLayout docTypeAnchor
        , LinearLayout docTypeLayout
        , TextView docTypeText
        , LinearLayout filterLayout
        , TextView filterText
        , TextView searchCancel
        , ImageView searchClose
        , EditText searchEdit
        , EditText searchEditText
        , ImageView searchIcon
        , LinearLayout searchModeGroup
        , ImageView searchToggleView
        , LinearLayout titleLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonC = buttonC;
        this.closeView = closeView;
        this.docTypeAnchor = docTypeAnchor;
        this.docTypeLayout = docTypeLayout;
        this.docTypeText = docTypeText;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.searchCancel = searchCancel;
        this.searchClose = searchClose;
        this.searchEdit = searchEdit;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.searchModeGroup = searchModeGroup;
        this.searchToggleView = searchToggleView;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
