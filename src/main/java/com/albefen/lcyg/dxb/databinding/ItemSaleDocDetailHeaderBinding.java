package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSaleDocDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView codeTv;
    @NonNull
    public final TextView customerText;
    @NonNull
    public final TextView employeeText;
    @NonNull
    public final TextView employeeTv;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView supplierTv;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView vipTv;

    protected ItemSaleDocDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView codeText
        , TextView codeTv
        , TextView customerText
        , TextView employeeText
        , TextView employeeTv
        , TextView supplierText
        , TextView supplierTv
        , TextView timeText
        , TextView timeTv
        , TextView vipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.codeTv = codeTv;
        this.customerText = customerText;
        this.employeeText = employeeText;
        this.employeeTv = employeeTv;
        this.supplierText = supplierText;
        this.supplierTv = supplierTv;
        this.timeText = timeText;
        this.timeTv = timeTv;
        this.vipTv = vipTv;
    }
}
