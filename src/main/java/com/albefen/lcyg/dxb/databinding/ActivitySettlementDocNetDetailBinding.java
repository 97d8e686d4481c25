/*
 * Holds the views of a settlement document detail screen, including an included loading-or-error
 * layout that is kept as its own binding. The constructor stores each view and registers that
 * included binding as contained, so its rebinds run through this binding. The included binding is
 * reachable under two field names, loadingBinding and layoutLoading, which point at the same
 * object.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySettlementDocNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button layoutAnti;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final TextView tvRejected;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEmployee;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView tvSaleCode;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final LayoutLoadingOrErrorBinding loadingBinding;
    @NonNull
    public final TextView tvPayModes;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView tvDiscountMoney;
    @NonNull
    public final TextView tvReceivedMoney;
    @NonNull
    public final ByToolbar titleBar;
    /**
     * This is the same instance as loadingBinding, assigned from the same parameter at the end of
     * the constructor rather than passed in separately.
     */
    @NonNull
    public final LayoutLoadingOrErrorBinding layoutLoading;

    protected ActivitySettlementDocNetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button layoutAnti
        , ConstraintLayout layoutBottom
        , TextView tvRejected
        , TextView tvDescription
        , TextView tvEmployee
        , TextView tvVip
        , TextView tvSaleCode
        , TextView tvTime
        , LayoutLoadingOrErrorBinding loadingBinding
        , TextView tvPayModes
        , Button actionButton
        , TextView tvDiscountMoney
        , TextView tvReceivedMoney
        , ByToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAnti = layoutAnti;
        this.layoutBottom = layoutBottom;
        this.tvRejected = tvRejected;
        this.tvDescription = tvDescription;
        this.tvEmployee = tvEmployee;
        this.tvVip = tvVip;
        this.tvSaleCode = tvSaleCode;
        this.tvTime = tvTime;
        this.loadingBinding = loadingBinding;
        // This runs right after the field is set and links the child to this binding as its
        // parent, so the child's rebind requests go to this binding.
        setContainedBinding(this.loadingBinding);
        this.tvPayModes = tvPayModes;
        this.actionButton = actionButton;
        this.tvDiscountMoney = tvDiscountMoney;
        this.tvReceivedMoney = tvReceivedMoney;
        this.titleBar = titleBar;
        this.layoutLoading = loadingBinding;
    }
}
