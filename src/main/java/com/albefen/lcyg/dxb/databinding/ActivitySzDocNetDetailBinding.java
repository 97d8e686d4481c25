/*
 * Holds fifteen parts of a layout: eleven TextViews, two LinearLayouts, a ByToolbar and a
 * LayoutLoadingOrErrorBinding for an included layout. The constructor stores each one after
 * ViewDataBinding's setup and links the included binding as a child with setContainedBinding, so
 * its changes propagate up to this binding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySzDocNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView batchText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView carNoText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView employeeText;
    /**
     * This is an included layout's binding rather than a view, and it keeps its own dirty state,
     * which the subclass checks and forwards calls to.
     */
    @NonNull
    public final LayoutLoadingOrErrorBinding loadingLayout;
    @NonNull
    public final TextView payModeText;
    @NonNull
    public final TextView payMoneyText;
    @NonNull
    public final LinearLayout rejectLayout;
    @NonNull
    public final TextView rejectRemarkText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView szTypeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ByToolbar titleBar;

    /**
     * Eleven arguments share the TextView type and are matched only by position, so reordering
     * them at the call site compiles but shows each value in the wrong view.
     */
    protected ActivitySzDocNetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView batchText
        , LinearLayout bottomLayout
        , TextView carNoText
        , TextView codeText
        , TextView employeeText
        , LayoutLoadingOrErrorBinding loadingLayout
        , TextView payModeText
        , TextView payMoneyText
        , LinearLayout rejectLayout
        , TextView rejectRemarkText
        , TextView remarkText
        , TextView supplierText
        , TextView szTypeText
        , TextView timeText
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchText = batchText;
        this.bottomLayout = bottomLayout;
        this.carNoText = carNoText;
        this.codeText = codeText;
        this.employeeText = employeeText;
        this.loadingLayout = loadingLayout;
        // Must follow the assignment above, because it registers loadingLayout so that the
        // included binding's change notifications reach this binding.
        setContainedBinding(this.loadingLayout);
        this.payModeText = payModeText;
        this.payMoneyText = payMoneyText;
        this.rejectLayout = rejectLayout;
        this.rejectRemarkText = rejectRemarkText;
        this.remarkText = remarkText;
        this.supplierText = supplierText;
        this.szTypeText = szTypeText;
        this.timeText = timeText;
        this.titleBar = titleBar;
    }
}
