/*
 * Holds sixteen views of a product confirm layout as final fields, each assigned once by the
 * constructor after ViewDataBinding's own setup. They are three CustomHintEditText inputs, one
 * EditText, five TextViews, an ImageButton, five container layouts (a FrameLayout, two
 * LinearLayouts and two RelativeLayouts) and a ByToolbar title bar.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;

public abstract class ActivitySupplyProductConfirmBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * supplyCountInput, supplyCountPrice and supplyWeightInput share one type, so only their
     * position in the constructor's argument list tells them apart.
     */
    @NonNull
    public final CustomHintEditText supplyCountInput;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout modeLayout;
    @NonNull
    public final RelativeLayout productLayout;
    @NonNull
    public final ImageButton modeButton;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final CustomHintEditText supplyCountPrice;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView supplierName;
    @NonNull
    public final TextView supplyModeText;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final ByToolbar titleBar;
    @NonNull
    public final CustomHintEditText supplyWeightInput;
    @NonNull
    public final LinearLayout supplyWeightLayout;
    @NonNull
    public final TextView supplyTotalPrice;

    /**
     * Arguments are matched by position, not by name: three share CustomHintEditText and five
     * share TextView. A caller that passed supplyCountPrice in supplyCountInput's place would
     * still compile but would wire the wrong views.
     */
    protected ActivitySupplyProductConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , CustomHintEditText supplyCountInput
        , LinearLayout layout
        , RelativeLayout modeLayout
        , RelativeLayout productLayout
        , ImageButton modeButton
        , EditText remarkInput
        , CustomHintEditText supplyCountPrice
        , TextView productName
        , TextView supplierName
        , TextView supplyModeText
        , TextView countLabel
        , ByToolbar titleBar
        , CustomHintEditText supplyWeightInput
        , LinearLayout supplyWeightLayout
        , TextView supplyTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.supplyCountInput = supplyCountInput;
        this.layout = layout;
        this.modeLayout = modeLayout;
        this.productLayout = productLayout;
        this.modeButton = modeButton;
        this.remarkInput = remarkInput;
        this.supplyCountPrice = supplyCountPrice;
        this.productName = productName;
        this.supplierName = supplierName;
        this.supplyModeText = supplyModeText;
        this.countLabel = countLabel;
        this.titleBar = titleBar;
        this.supplyWeightInput = supplyWeightInput;
        this.supplyWeightLayout = supplyWeightLayout;
        this.supplyTotalPrice = supplyTotalPrice;
    }
}
