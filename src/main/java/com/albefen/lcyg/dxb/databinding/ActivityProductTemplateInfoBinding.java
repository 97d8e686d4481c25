package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityProductTemplateInfoBinding extends ViewDataBinding {
    @NonNull
    public final ItemProductInfo2Binding baseInfoLayout;
    @NonNull
    public final ItemProductInfo1Binding enableLayout;
    @NonNull
    public final ItemProductInfo51Binding extraInfoLayout;
    @NonNull
    public final TextView firstTabButton;
    @NonNull
    public final ItemProductInfo1Binding info1;
    @NonNull
    public final ItemProductInfo2Binding info2;
    @NonNull
    public final ItemProductInfo3Binding info3;
    @NonNull
    public final ItemProductInfo51Binding info5;
    @NonNull
    public final ItemProductInfo51Binding info51;
    @NonNull
    public final TextView otherInfoTv;
    @NonNull
    public final TextView secondTabButton;
    @NonNull
    public final RadioGroup supplyModeRg;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final ByToolbar titleBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityProductTemplateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemProductInfo2Binding baseInfoLayout
        , ItemProductInfo1Binding enableLayout
        , ItemProductInfo51Binding extraInfoLayout
        , TextView firstTabButton
        , ItemProductInfo1Binding info1
        , ItemProductInfo2Binding info2
        , ItemProductInfo3Binding info3
        , ItemProductInfo51Binding info5
        , ItemProductInfo51Binding info51
        , TextView otherInfoTv
        , TextView secondTabButton
        , RadioGroup supplyModeRg
        , RadioGroup tabGroup
        , ByToolbar titleBar
        , TextView titleView
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoLayout = baseInfoLayout;
        setContainedBinding(this.baseInfoLayout);
        this.enableLayout = enableLayout;
        setContainedBinding(this.enableLayout);
        this.extraInfoLayout = extraInfoLayout;
        setContainedBinding(this.extraInfoLayout);
        this.firstTabButton = firstTabButton;
        this.info1 = info1;
        setContainedBinding(this.info1);
        this.info2 = info2;
        setContainedBinding(this.info2);
        this.info3 = info3;
        setContainedBinding(this.info3);
        this.info5 = info5;
        setContainedBinding(this.info5);
        this.info51 = info51;
        setContainedBinding(this.info51);
        this.otherInfoTv = otherInfoTv;
        this.secondTabButton = secondTabButton;
        this.supplyModeRg = supplyModeRg;
        this.tabGroup = tabGroup;
        this.titleBar = titleBar;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
