/*
 * Exposes the product template detail screen: four included info sections held as nested bindings,
 * plus a text view, a radio group, two radio buttons and the toolbar. The constructor assigns each
 * reference and registers this binding as the container of every nested binding. As a result,
 * updates inside a section are flushed as part of this binding's pass rather than on a schedule of
 * their own.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RadioButton;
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
    public final ItemProductInfo3Binding info3;
    @NonNull
    public final TextView otherInfoTv;
    @NonNull
    public final RadioButton singlePackage;
    @NonNull
    public final RadioGroup supplyModeRg;
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final RadioButton weight;

    protected ActivityProductTemplateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemProductInfo2Binding baseInfoLayout
        , ItemProductInfo1Binding enableLayout
        , ItemProductInfo51Binding extraInfoLayout
        , ItemProductInfo3Binding info3
        , TextView otherInfoTv
        , RadioButton singlePackage
        , RadioGroup supplyModeRg
        , ByToolbar toolbar
        , RadioButton weight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoLayout = baseInfoLayout;
        // Each included binding is registered right after it is assigned. A section left
        // unregistered would rebind on its own schedule instead of together with this screen.
        setContainedBinding(this.baseInfoLayout);
        this.enableLayout = enableLayout;
        setContainedBinding(this.enableLayout);
        this.extraInfoLayout = extraInfoLayout;
        setContainedBinding(this.extraInfoLayout);
        this.info3 = info3;
        setContainedBinding(this.info3);
        this.otherInfoTv = otherInfoTv;
        this.singlePackage = singlePackage;
        this.supplyModeRg = supplyModeRg;
        this.toolbar = toolbar;
        this.weight = weight;
    }
}
