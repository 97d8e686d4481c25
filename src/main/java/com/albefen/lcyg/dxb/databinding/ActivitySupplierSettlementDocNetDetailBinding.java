/*
 * Holds the views of a supplier settlement document detail screen, among them a LinearLayout
 * content area, the antiView Button and an included loading-or-error layout kept as its own
 * binding. Each field is set once in the constructor. The included binding is also registered as
 * contained, which makes this binding its parent.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySupplierSettlementDocNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final Button antiView;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView employeeText;
    @NonNull
    public final LayoutLoadingOrErrorBinding loadingLayout;
    @NonNull
    public final TextView payModesText;
    @NonNull
    public final TextView rejectedText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * Nine TextView parameters sit among the others, so the subclass must keep this exact order; a
     * swap still compiles but binds the wrong view.
     */
    protected ActivitySupplierSettlementDocNetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , Button antiView
        , TextView codeText
        , LinearLayout content
        , TextView discountText
        , TextView employeeText
        , LayoutLoadingOrErrorBinding loadingLayout
        , TextView payModesText
        , TextView rejectedText
        , TextView remarkText
        , TextView supplierText
        , TextView timeText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.antiView = antiView;
        this.codeText = codeText;
        this.content = content;
        this.discountText = discountText;
        this.employeeText = employeeText;
        this.loadingLayout = loadingLayout;
        // This must follow the assignment above because it registers the stored child; after it,
        // the child's rebind requests go to this binding.
        setContainedBinding(this.loadingLayout);
        this.payModesText = payModesText;
        this.rejectedText = rejectedText;
        this.remarkText = remarkText;
        this.supplierText = supplierText;
        this.timeText = timeText;
        this.toolbar = toolbar;
    }
}
