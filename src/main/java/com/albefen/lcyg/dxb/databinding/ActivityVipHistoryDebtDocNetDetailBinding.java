/*
 * Gives typed access to a layout's views: a button, a bottom LinearLayout, a ByToolbar, seven
 * TextViews and the binding of an included loading-or-error layout. The protected constructor
 * stores the eleven references a subclass resolves, in argument order, and registers the included
 * binding as contained.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipHistoryDebtDocNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAnti;
    @NonNull
    public final LayoutLoadingOrErrorBinding layoutLoading;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ByToolbar titleBar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEmployee;
    @NonNull
    public final TextView tvHistoryDebt;
    @NonNull
    public final TextView tvRejected;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVip;

    protected ActivityVipHistoryDebtDocNetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAnti
        , LayoutLoadingOrErrorBinding layoutLoading
        , LinearLayout llBottom
        , ByToolbar titleBar
        , TextView tvCode
        , TextView tvDescription
        , TextView tvEmployee
        , TextView tvHistoryDebt
        , TextView tvRejected
        , TextView tvTime
        , TextView tvVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnti = btnAnti;
        this.layoutLoading = layoutLoading;
        // Links the loading-or-error binding to this one, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.layoutLoading);
        this.llBottom = llBottom;
        this.titleBar = titleBar;
        this.tvCode = tvCode;
        this.tvDescription = tvDescription;
        this.tvEmployee = tvEmployee;
        this.tvHistoryDebt = tvHistoryDebt;
        this.tvRejected = tvRejected;
        this.tvTime = tvTime;
        this.tvVip = tvVip;
    }
}
