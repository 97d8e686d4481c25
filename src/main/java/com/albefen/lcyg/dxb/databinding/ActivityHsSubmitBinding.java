/*
 * Exposes typed references to a layout's views: a Button, a RecyclerView and four TextViews. No
 * layout is included, so the constructor only stores the views and registers no contained binding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHsSubmitBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvBatchCode;
    @NonNull
    public final TextView tvCarNo;
    @NonNull
    public final TextView tvHsType;
    @NonNull
    public final TextView tvSupplier;

    /**
     * Parameters arrive in the order the subclass casts its binding slots, 1 through 6.
     */
    protected ActivityHsSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , RecyclerView rvList
        , TextView tvBatchCode
        , TextView tvCarNo
        , TextView tvHsType
        , TextView tvSupplier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rvList = rvList;
        this.tvBatchCode = tvBatchCode;
        this.tvCarNo = tvCarNo;
        this.tvHsType = tvHsType;
        this.tvSupplier = tvSupplier;
    }
}
